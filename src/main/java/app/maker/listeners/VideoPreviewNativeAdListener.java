/*
 * Makes the admobsmallnative template in the preview activity's layout visible and fills it with
 * each unified native ad that finishes loading.
 */
package app.maker.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_VideoPreviewActivity;

public class VideoPreviewNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Vido_VideoPreviewActivity activity;

    public VideoPreviewNativeAdListener(Vido_VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Searches the whole activity layout, unlike the play-video listener, which searches only
        // inside a holder view.
        TemplateView templateView = activity.findViewById(R.id.admobsmallnative);
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }
}
