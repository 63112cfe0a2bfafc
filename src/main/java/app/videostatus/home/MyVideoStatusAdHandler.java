package app.videostatus.home;

import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_PlayMyVideoActivity;
import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;
import com.dralatro.videostatus.maker.cingari_videostatus.MyVideo_StatusActivity;

/**
 * After the AdMob interstitial closes, opens what the status screen's clickType asked for: 1 the
 * selected video, 2 watch status, 3 the main screen; then loads the next ad.
 */
public class MyVideoStatusAdHandler extends e.g.b.c.a.c_2 {
    public final MyVideo_StatusActivity activity;

    public MyVideoStatusAdHandler(MyVideo_StatusActivity activity) {
        this.activity = activity;
    }

    public void q() {
        if (activity.clickType == 1) {
            Intent intent = new Intent(activity, Vido_PlayMyVideoActivity.class);
            intent.putExtra("videoFilePath", activity.selectedVideo.path);
            activity.startActivity(intent);
        }
        if (activity.clickType == 2) {
            activity.startActivity(new Intent(activity, ActWatchStatusVideo.class));
            activity.finish();
        }
        if (activity.clickType == 3) {
            activity.startActivity(new Intent(activity, Vido_MainActivity.class));
            activity.finish();
        }
        activity.loadAdMobRequest();
    }
}
