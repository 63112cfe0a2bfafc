/*
 * Shows each loaded unified native ad in the admobsmallnative template found inside the activity's
 * nativeAdHolder view.
 */
package app.maker.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

public class PlayVideoNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Vido_PlayVideoActivity activity;

    public PlayVideoNativeAdListener(Vido_PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The lookup is scoped to nativeAdHolder rather than the whole activity, so the template
        // has to be a descendant of that holder for findViewById to find it.
        TemplateView templateView = activity.nativeAdHolder.findViewById(R.id.admobsmallnative);
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }
}
