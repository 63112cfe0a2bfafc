/*
 * Callback for the start screen whose q opens the main screen for destination 1 or the my-video
 * status screen for 2, then calls loadAd; r and B do nothing.
 */
package app.maker.listeners;

import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_StartActivity;
import com.dralatro.videostatus.maker.cingari_videostatus.MyVideo_StatusActivity;

public class StartCallback extends e.g.b.c.a.c_2 {
    public final Vido_StartActivity activity;

    public StartCallback(Vido_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void r(int errorCode) {
    }

    @Override
    public void B() {
    }

    @Override
    public void q() {
        // The start screen isn't finished, so back returns to it; a destination other than 1 or 2
        // opens nothing and skips loadAd.
        if (activity.destination == 1) {
            Intent intent = new Intent(activity, Vido_MainActivity.class);
            activity.startActivity(intent);
            activity.loadAd();
        }
        if (activity.destination == 2) {
            Intent intent = new Intent(activity, MyVideo_StatusActivity.class);
            activity.startActivity(intent);
            activity.loadAd();
        }

    }

}
