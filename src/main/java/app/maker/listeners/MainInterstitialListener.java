/*
 * Facebook interstitial listener for the main screen where only dismissal acts: it reads
 * fbNextScreen to pick a destination, then loads fbNavigationAd again. The other five callbacks
 * ignore their events.
 */
package app.maker.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dralatro.videostatus.maker.Vido_CategoryDataActivity;
import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_MyVideosActivity;
import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;

public class MainInterstitialListener implements InterstitialAdListener {
    public final Vido_MainActivity activity;

    public MainInterstitialListener(Vido_MainActivity activity)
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
        // Same mapping as MainCallback: 1 opens my videos and 2 the status-video screen, each
        // finishing main; 3 opens category data and keeps main, so back returns to it. Any other
        // value does nothing, not even the reload.
        if (activity.fbNextScreen == 1) {
            Intent intent = new Intent(activity, Vido_MyVideosActivity.class);
            activity.startActivity(intent);
            activity.finish();
            activity.fbNavigationAd.loadAd();
        }
        if (activity.fbNextScreen == 2) {
            Intent intent = new Intent(activity, ActWatchStatusVideo.class);
            activity.startActivity(intent);
            activity.finish();
            activity.fbNavigationAd.loadAd();
        }
        if (activity.fbNextScreen == 3) {
            Intent intent = new Intent(activity, Vido_CategoryDataActivity.class);
            // The key categoryObject matches the one MainCallback uses for the same screen.
            intent.putExtra("categoryObject", activity.selectedCategory);
            activity.startActivity(intent);
            activity.fbNavigationAd.loadAd();
        }

    }

}
