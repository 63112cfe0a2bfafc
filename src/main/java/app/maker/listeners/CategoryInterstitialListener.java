/*
 * Facebook interstitial listener for the category screen where only dismissal acts: it opens the
 * player with the selected video as JSON under video_object, then loads the activity's
 * interstitial again. The other five callbacks ignore their events.
 */
package app.maker.listeners;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dralatro.videostatus.maker.Vido_CategoryDataActivity;
import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;
import com.google.gson.Gson;

public class CategoryInterstitialListener implements InterstitialAdListener {
    public final Vido_CategoryDataActivity activity;

    public CategoryInterstitialListener(Vido_CategoryDataActivity activity)
    {
        this.activity = activity;
    }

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

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity, Vido_PlayVideoActivity.class);
        // As in the other player launches, CLEAR_TOP clears activities above an existing player
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(activity.selectedVideo));
        activity.startActivity(intent);
        // The reload runs after startActivity and reuses the same ad object held by the category
        // activity.
        activity.fbInterstitialAd.loadAd();
    }

}
