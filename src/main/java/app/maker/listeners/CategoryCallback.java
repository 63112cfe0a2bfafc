/*
 * Callback for the category screen whose q opens the video player with the selected video as JSON,
 * then has the activity reload its interstitial; r and B do nothing.
 */
package app.maker.listeners;
import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_CategoryDataActivity;
import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;
import com.google.gson.Gson;

public class CategoryCallback extends e.g.b.c.a.c_2 {
    public final Vido_CategoryDataActivity activity;

    public CategoryCallback(Vido_CategoryDataActivity activity)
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
        // CLEAR_TOP clears any activities above an existing player instance in the task, so
        // repeated picks don't pile players onto the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(activity.selectedVideo));
        activity.startActivity(intent);
        activity.reloadInterstitial();

    }
}
