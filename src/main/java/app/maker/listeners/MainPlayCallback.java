/*
 * Callback for the main screen whose q opens the player with selectedVideo as JSON under
 * video_object, then has the activity reload its video ad; r and B do nothing.
 */
package app.maker.listeners;
import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;
import com.google.gson.Gson;

public class MainPlayCallback extends e.g.b.c.a.c_2 {
    public final Vido_MainActivity activity;

    public MainPlayCallback(Vido_MainActivity activity)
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
        Intent intent = new Intent(activity, Vido_PlayVideoActivity.class);
        // CLEAR_TOP clears activities above an existing player instance instead of stacking
        // another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(activity.selectedVideo));
        activity.startActivity(intent);
        activity.reloadVideoAd();
    }
}
