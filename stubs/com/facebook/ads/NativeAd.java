// Stand-in for Facebook's NativeAd: loads at once when its placement id is non-empty; headline "Ad".
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

public class NativeAd {
    private final String placementId;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = !TextUtils.isEmpty(placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdHeadline() {
        return "Ad";
    }
}
