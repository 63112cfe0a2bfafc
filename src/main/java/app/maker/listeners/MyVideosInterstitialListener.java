/*
 * Facebook interstitial listener for the my-videos screen: on dismissal it acts on lastClickedTab,
 * then loads fbInterstitialAd again. The other five callbacks ignore their events.
 */
package app.maker.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_MyVideosActivity;
import com.dralatro.videostatus.maker.Vido_PlayMyVideoActivity;
import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;

public class MyVideosInterstitialListener implements InterstitialAdListener {
    public final Vido_MyVideosActivity activity;

    public MyVideosInterstitialListener(Vido_MyVideosActivity activity)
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
        // 1 plays the chosen saved file and keeps this screen; 2 opens the status-video screen and
        // 3 the main screen, each finishing this one. Any other value opens nothing and skips the
        // reload.
        if (activity.lastClickedTab == 1) {
            Intent intent = new Intent(activity, Vido_PlayMyVideoActivity.class);
            // Only the file path is passed, under videoFilePath, not a JSON object like the one
            // the online player receives.
            intent.putExtra("videoFilePath", activity.selectedVideo.path);
            activity.startActivity(intent);
            activity.fbInterstitialAd.loadAd();
        }
        if (activity.lastClickedTab == 2) {
            Intent intent = new Intent(activity, ActWatchStatusVideo.class);
            activity.startActivity(intent);
            activity.finish();
            activity.fbInterstitialAd.loadAd();
        }
        if (activity.lastClickedTab == 3) {
            Intent intent = new Intent(activity, Vido_MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            activity.fbInterstitialAd.loadAd();
        }
    }
}
