// Stand-in for AdMob's UnifiedNativeAd: a native ad with the headline "Ad".
package com.google.android.gms.ads.formats;

import e.g.b.c.a.w.j_2;

public class UnifiedNativeAd extends j_2 {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
