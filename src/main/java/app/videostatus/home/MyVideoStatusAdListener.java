/*
 * Keeps the status screen so that, once the Facebook interstitial closes, it can carry out the
 * navigation the screen recorded in clickCode and start loading the next interstitial.
 */
package app.videostatus.home;

import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_PlayMyVideoActivity;
import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;
import com.dralatro.videostatus.maker.cingari_videostatus.MyVideo_StatusActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * The Facebook twin of MyVideoStatusAdHandler, reading clickCode when the interstitial is
 * dismissed.
 */
public class MyVideoStatusAdListener implements InterstitialAdListener {
    public final MyVideo_StatusActivity activity;

    public MyVideoStatusAdListener(MyVideo_StatusActivity activity) {
        this.activity = activity;
    }

    /**
     * Load, click and display events are ignored. Only dismissal changes screens.
     */
    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
        // These are separate ifs, but clickCode holds one value, so at most one branch runs. Any
        // other value opens nothing and only reloads the ad. Code 1 needs selectedVideo to be set,
        // and it leaves the status screen open under the player.
        if (activity.clickCode == 1) {
            Intent intent = new Intent(activity, Vido_PlayMyVideoActivity.class);
            intent.putExtra("videoFilePath", activity.selectedVideo.path);
            activity.startActivity(intent);
        }
        if (activity.clickCode == 2) {
            // Codes 2 and 3 finish the status screen, so the new screen replaces it instead of
            // stacking on top of it.
            activity.startActivity(new Intent(activity, ActWatchStatusVideo.class));
            activity.finish();
        }
        if (activity.clickCode == 3) {
            activity.startActivity(new Intent(activity, Vido_MainActivity.class));
            activity.finish();
        }
        // Runs on every dismissal, whichever code ran, so the next tap can show an ad.
        activity.interstitialAd.loadAd();
    }
}
