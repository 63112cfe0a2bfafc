package app.maker.listeners;

import android.widget.Toast;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

/**
 * Told when the template download ends: on success the action button comes back through
 * EnableButtonTask and the making screen opens; on failure ResetButtonRunnable leaves the button
 * usable.
 */
public class PlayVideoCallback implements e.e.c_2 {
    public final Vido_PlayVideoActivity activity;

    public PlayVideoCallback(Vido_PlayVideoActivity activity) {
        this.activity = activity;
    }

    public void a() {
        activity.isDownloading = false;
        activity.runOnUiThread(new EnableButtonTask(this));
        activity.onDownloadComplete();
    }

    public void b(e.e.a error) {
        activity.isDownloading = false;
        activity.downloadLayout.setVisibility(android.view.View.GONE);
        activity.runOnUiThread(new ResetButtonRunnable(this));
        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
    }
}
