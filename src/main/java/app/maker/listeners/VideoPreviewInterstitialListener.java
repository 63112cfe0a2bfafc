/*
 * Implements the com.facebook.ads InterstitialAdListener for the preview screen. Every callback
 * except onInterstitialDismissed is empty, and that one navigates to the main screen and reloads
 * the activity's interstitial.
 */
package app.maker.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_VideoPreviewActivity;

public class VideoPreviewInterstitialListener implements InterstitialAdListener {
    public final Vido_VideoPreviewActivity activity;

    public VideoPreviewInterstitialListener(Vido_VideoPreviewActivity activity) {
        this.activity = activity;
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Errors are ignored here, so only a dismissal leads to loadAd being called again.
     */
    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    /**
     * The main screen comes to the front and the activities above it are closed.
     */
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity, Vido_MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
        activity.interstitialAd.loadAd();
    }
}
