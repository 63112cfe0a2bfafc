/*
 * Leaves r and B empty. Method q sends the user to the main screen, closes this preview and
 * requests another ad.
 */
package app.maker.listeners;

import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_VideoPreviewActivity;

public class VideoPreviewAdCloseListener extends e.g.b.c.a.c_2 {
    public final Vido_VideoPreviewActivity activity;

    public VideoPreviewAdCloseListener(Vido_VideoPreviewActivity activity) {
        this.activity = activity;
    }

    public void r(int errorCode) {
    }

    public void B() {
    }

    public void q() {
        Intent intent = new Intent(activity, Vido_MainActivity.class);
        // CLEAR_TOP closes any activities above an existing main screen in the task instead of
        // stacking a new copy on top. NEW_TASK is added alongside it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
        activity.loadAdRequest();
    }
}
