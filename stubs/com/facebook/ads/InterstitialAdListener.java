// Stand-in for Facebook's InterstitialAdListener (all callbacks default to doing nothing).
package com.facebook.ads;

public interface InterstitialAdListener {
    default void onError(Ad ad, AdError error) {
    }

    default void onAdLoaded(Ad ad) {
    }

    default void onAdClicked(Ad ad) {
    }

    default void onLoggingImpression(Ad ad) {
    }

    default void onInterstitialDisplayed(Ad ad) {
    }

    default void onInterstitialDismissed(Ad ad) {
    }
}
