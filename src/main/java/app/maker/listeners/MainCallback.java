/*
 * Callback for the main screen whose q opens the screen chosen by admobNextScreen, then has the
 * activity reload its navigation ad; r and B do nothing.
 */
package app.maker.listeners;

import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_CategoryDataActivity;
import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_MyVideosActivity;
import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;

public class MainCallback extends e.g.b.c.a.c_2 {
    public final Vido_MainActivity activity;

    public MainCallback(Vido_MainActivity activity)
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
        // 1 opens my videos and 2 the status-video screen, each finishing main; 3 opens category
        // data and keeps main on the stack. Any other value opens nothing and skips the reload.
        if (activity.admobNextScreen == 1) {
            Intent intent = new Intent(activity, Vido_MyVideosActivity.class);
            activity.startActivity(intent);
            activity.finish();
            activity.reloadNavigationAd();
        }
        if (activity.admobNextScreen == 2) {
            Intent intent = new Intent(activity, ActWatchStatusVideo.class);
            activity.startActivity(intent);
            activity.finish();
            activity.reloadNavigationAd();
        }
        if (activity.admobNextScreen == 3) {
            Intent intent = new Intent(activity, Vido_CategoryDataActivity.class);
            // The category travels under the key categoryObject, the same key the Facebook
            // listener uses.
            intent.putExtra("categoryObject", activity.selectedCategory);
            activity.startActivity(intent);
            activity.reloadNavigationAd();
        }
    }
}
