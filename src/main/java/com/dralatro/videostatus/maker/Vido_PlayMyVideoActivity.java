/*
 * Sets up the optional native ad first, then plays the file named by videoFilePath in the detail
 * player through AppHelper.startPlayer, with no state listener. onDestroy calls e() on that same
 * player.
 */
package com.dralatro.videostatus.maker;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import d.b.c.h_2;

import app.ads.facebook.NativeAdLoader;
import app.maker.listeners.PlayMyVideoNativeAdListener;
import app.model.AdConfig;
import app.video.status.core.home.util.AppHelper;
import e.g.b.b.w0;
import e.g.b.c.e.a.i5;

import java.io.File;

/**
 * Plays one of the user's saved videos, "videoFilePath", with the native ad the config picks.
 */
public class Vido_PlayMyVideoActivity extends h_2 {
    public w0 player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_my_video);
        // With no config, or a check_ad_native other than admob or fb, no native ad is shown.
        if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
            AdConfig config = Vido_SplashActivity.statusList.get(0);
            if (config.checkAdNative.equals("admob")) {
                // The AdMob ad arrives later through PlayMyVideoNativeAdListener, which reveals
                // the admobsmallnative template.
                AppHelper.loadNativeAd(this, config.admobNativeId, new i5(new PlayMyVideoNativeAdListener(this)));
            } else if (config.checkAdNative.equals("fb")) {
                NativeAdLoader.loadNativeAd(this, findViewById(R.id.nativesm));
            }
        }
        // videoFilePath must be present, because new File(null) throws a NullPointerException.
        player = AppHelper.startPlayer(this, findViewById(R.id.exo_player_video_detail),
                Uri.fromFile(new File(getIntent().getStringExtra("videoFilePath"))), null);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player is assigned near the end of onCreate, so this line relies on onCreate having
        // reached that point.
        player.e();
    }
}
