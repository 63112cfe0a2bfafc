/*
 * Facebook interstitial listener for the player: on dismissal it opens the video-making screen for
 * the current videoObject, finishes the player and loads the interstitial again. The other
 * callbacks do nothing.
 */
package app.maker.listeners;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;
import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;
import com.google.gson.Gson;

public class PlayVideoInterstitialListener implements InterstitialAdListener {
    public final Vido_PlayVideoActivity activity;
    public PlayVideoInterstitialListener(Vido_PlayVideoActivity activity) {
        this.activity = activity;
    }
    public void onInterstitialDisplayed(Ad ad) {
    }
    public void onError(Ad ad, AdError adError) {
    }
    public void onAdLoaded(Ad ad) {
    }
    public void onAdClicked(Ad ad) {
    }
    public void onLoggingImpression(Ad ad) {
    }
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity, Vido_VideoMakingActivity.class);
        // fromBackground is sent as false, and the video goes as JSON under video_object, the same
        // key the player launches use.
        intent.putExtra("fromBackground", false);
        intent.putExtra("video_object", new Gson().toJson(activity.videoObject));
        activity.startActivity(intent);
        activity.finish();
        activity.interstitialAd.loadAd();
    }
}
