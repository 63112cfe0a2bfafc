/*
 * Leaves r(int) and B() empty. In q() it opens the video-making screen for the activity's current
 * video, closes this screen and loads another ad request.
 */
package app.maker.listeners;
import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;
import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;
import com.google.gson.Gson;

public class PlayVideoAdCloseListener extends e.g.b.c.a.c_2 {
    public final Vido_PlayVideoActivity activity;
    public PlayVideoAdCloseListener(Vido_PlayVideoActivity activity) {
        this.activity = activity;
    }
    public void r(int errorCode) {
    }
    public void B() {
    }
    /**
     * The video object is turned into a JSON string by Gson before it goes into the intent.
     */
    public void q() {
        Intent intent = new Intent(activity, Vido_VideoMakingActivity.class);
        intent.putExtra("fromBackground", false);
        intent.putExtra("video_object", new Gson().toJson(activity.videoObject));
        activity.startActivity(intent);
        // finish() follows startActivity, so this screen leaves the back stack and pressing back
        // from the making screen will not return here.
        activity.finish();
        activity.loadAdRequest();
    }
}
