package app.maker.listeners;

import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_MyVideosActivity;
import com.dralatro.videostatus.maker.Vido_PlayMyVideoActivity;
import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;

/**
 * Chooses where to go next from the tab the user last picked in the my-videos screen, then loads
 * the next ad.
 */
public class MyVideosAdCloseListener extends e.g.b.c.a.c_2 {
    public final Vido_MyVideosActivity activity;
    public MyVideosAdCloseListener(Vido_MyVideosActivity activity) {
        this.activity = activity;
    }
    /**
     * An empty override: the error code passed here is ignored and no navigation happens.
     */
    public void r(int errorCode) {
    }
    public void B() {
    }
    public void q() {
        // The three checks are separate ifs, but clickedTab holds one value, so at most one branch
        // runs. Any value other than 1, 2 or 3 leaves the screen as it is and loads no ad.
        if (activity.clickedTab==1) {
            Intent intent = new Intent(activity, Vido_PlayMyVideoActivity.class);
            // Tab 1 passes the selected video's path as the videoFilePath extra. Unlike tabs 2 and
            // 3, it does not finish this activity, so back returns to the list.
            intent.putExtra("videoFilePath", activity.selectedVideo.path);
            activity.startActivity(intent);
            activity.loadAdRequest();
        }
        if (activity.clickedTab==2) {
            Intent intent = new Intent(activity, ActWatchStatusVideo.class);
            activity.startActivity(intent);
            activity.finish();
            activity.loadAdRequest();
        }
        if (activity.clickedTab==3) {
            Intent intent = new Intent(activity, Vido_MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            activity.loadAdRequest();
        }
    }
}
