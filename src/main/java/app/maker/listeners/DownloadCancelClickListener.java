/*
 * Stops a download on click. It clears the activity's downloading flag, tears down the request
 * stored under the activity's downloadId, and resets the status text and progress display to zero.
 * It then calls the activity's onDownloadCancelled.
 */
package app.maker.listeners;

import android.view.View;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

import java.util.concurrent.Future;

public class DownloadCancelClickListener implements View.OnClickListener {
    public final Vido_PlayVideoActivity activity;
    public DownloadCancelClickListener(Vido_PlayVideoActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.isDownloading = false;
        int downloadId = activity.downloadId;
        // Cancel the running request, notify its listeners and delete its temporary file
        e.e.n.b requestQueue = e.e.n.b.a();
        e.e.o.a request = requestQueue.a.get(downloadId);
        // With no request under that id the teardown is skipped, but the text, the progress reset
        // and the activity callback below still run.
        if (request != null) {
            request.q = e.e.i_2.CANCELLED;
            Future future = request.e_4;
            if (future != null) {
                // Passing true lets the task be interrupted if it is already running.
                future.cancel(true);
            }
            ((e.e.j.b) e.e.j.a.a().a).c.execute(new e.e.o.d_2(request));
            String tempPath = d.i.b.b.K(request.b_3, request.c);
            ((e.e.j.b) e.e.j.a.a().a).b.execute(new e.e.p.a(request.p, tempPath));
            requestQueue.a.remove(request.p);
        }
        activity.statusText.setText("Downloading... ");
        activity.downloadProgress.a(0, 0);
        activity.downloadProgress.b(0, activity.maxProgress, 0);
        activity.downloadProgress.setProgress(0);
        activity.onDownloadCancelled();
    }
}
