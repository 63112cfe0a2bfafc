/*
 * Puts each loaded unified native ad into the admobsmallnative template view of the play-my-video
 * screen and makes that view visible.
 */
package app.maker.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_PlayMyVideoActivity;

public class PlayMyVideoNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Vido_PlayMyVideoActivity activity;

    public PlayMyVideoNativeAdListener(Vido_PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The template is looked up from the activity's own layout on every load, so each new ad
        // is set on that same view.
        TemplateView templateView = activity.findViewById(R.id.admobsmallnative);
        // The template stays hidden until there is an ad to put in it.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }
}
