/*
 * Converts each download progress event into a whole number on the activity's maxProgress scale
 * and writes it to the bar and the status label, but only while the activity's isDownloading flag
 * is set.
 */
package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

/**
 * Shows the template download's progress on the play screen, up to its maxProgress.
 */
public class DownloadProgressListener implements e.e.e_2 {
    public final Vido_PlayVideoActivity activity;

    public DownloadProgressListener(Vido_PlayVideoActivity activity) {
        this.activity = activity;
    }

    public void a(e.e.k progress) {
        if (activity.isDownloading && progress.b > 0) {
            // Example: a = 50, b = 200 and maxProgress 100 give 50 * 100 / 200 = 25. The b > 0
            // check above keeps this from dividing by zero.
            int value = (int) (progress.a * activity.maxProgress / progress.b);
            activity.downloadProgress.setProgress(value);
            activity.statusText.setText("Downloading... " + value + "%");
        }
    }
}
