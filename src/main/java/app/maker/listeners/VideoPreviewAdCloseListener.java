package app.maker.listeners;

import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_VideoPreviewActivity;

/**
 * Returns to the main screen with the same clear-top and new-task flags as the preview
 * interstitial listener.
 */
public class VideoPreviewAdCloseListener extends e.g.b.c.a.c_2 {
    public final Vido_VideoPreviewActivity activity;

    public VideoPreviewAdCloseListener(Vido_VideoPreviewActivity activity) {
        this.activity = activity;
    }

    public void r(int errorCode) {
    }

    public void B() {
    }

    /**
     * 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 268435456 is FLAG_ACTIVITY_NEW_TASK.
     */
    public void q() {
        Intent intent = new Intent(activity, Vido_MainActivity.class);
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        activity.startActivity(intent);
        activity.finish();
        activity.loadAdRequest();
    }
}
