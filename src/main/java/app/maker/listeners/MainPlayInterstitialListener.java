/*
 * Links the main screen's pre-play Facebook interstitial to the player.
 * Vido_MainActivity.onItemClick stores selectedVideo and shows fbVideoAd, and the dismissal
 * callback here turns that stored choice into the player screen.
 */
package app.maker.listeners;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;
import com.google.gson.Gson;

public class MainPlayInterstitialListener implements InterstitialAdListener {
    public final Vido_MainActivity activity;

    public MainPlayInterstitialListener(Vido_MainActivity activity)
    {
        this.activity = activity;
    }

    /**
     * A load error is ignored. fbVideoAd then stays unloaded, so onItemClick skips the ad and
     * opens the player directly.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Only dismissal acts. It opens the player for the main screen's selected video under
     * "video_object" and loads fbVideoAd again, leaving the main screen open.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity, Vido_PlayVideoActivity.class);
        // With CLEAR_TOP, if a player is already in this task's back stack, the activities above
        // it are closed instead of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(activity.selectedVideo));
        activity.startActivity(intent);
        // Loading again right after the ad closes lets the next template tap show an ad too.
        activity.fbVideoAd.loadAd();
    }

}
