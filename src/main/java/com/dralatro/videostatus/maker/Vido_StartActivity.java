/*
 * Offers two entries and optional ads, all driven by the first entry of
 * Vido_SplashActivity.statusList. A click stores its destination number before anything else,
 * because the ad path opens the screen later from that field. The screen itself opens only when no
 * ad object exists or a() returns false.
 */
package com.dralatro.videostatus.maker;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dralatro.videostatus.maker.cingari_videostatus.MyVideo_StatusActivity;

import d.b.c.h_2;

import app.ads.facebook.NativeAdLoader;
import app.maker.listeners.BackKeyListener;
import app.maker.listeners.DialogDismissListener;
import app.maker.listeners.RateDialogListener;
import app.maker.listeners.StartAdListener;
import app.maker.listeners.StartCallback;
import app.model.AdConfig;
import app.video.status.core.home.util.AppHelper;
import e.g.b.c.a.m;
import e.g.b.c.e.a.i5;
import e.g.b.c.e.a.ln2;
import e.g.b.c.e.a.on2;

/**
 * Start screen: opens the main screen (destination 1) or the status videos (destination 2),
 * through the AdMob interstitial when the config says so. Back asks before leaving.
 */
public class Vido_StartActivity extends h_2 {
    /**
     * 1 opens the main screen; because open tests only for 1, any other value opens the status
     * videos.
     */
    public int destination;
    public m admobInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // With no config entry, admobInterstitialAd stays null, so every click starts its screen
        // directly.
        if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
            AdConfig config = Vido_SplashActivity.statusList.get(0);
            // Only "admob" creates an interstitial on this screen; "fb" loads no interstitial
            // here.
            if (config.checkAdInter.equals("admob")) {
                admobInterstitialAd = new m(getApplicationContext());
                admobInterstitialAd.d(config.admobInterId);
                admobInterstitialAd.c(new StartCallback(this));
                loadAd();
            }
            if (config.checkAdNative.equals("admob")) {
                AppHelper.loadNativeAd(this, config.admobNativeId, new i5(new StartAdListener(this)));
            } else if (config.checkAdNative.equals("fb")) {
                NativeAdLoader.loadNativeAd(this, findViewById(R.id.nativesm));
            }
        }
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(1);
            }
        });
        findViewById(R.id.btn_my_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(2);
            }
        });
    }

    /**
     * Shows the loaded interstitial, whose StartCallback then opens the destination; without one
     * the destination opens at once.
     */
    public void open(int destination) {
        this.destination = destination;
        if (admobInterstitialAd != null && admobInterstitialAd.a()) {
            admobInterstitialAd.f();
        } else {
            // This screen is not finished, so back from either destination returns here.
            startActivity(new Intent(this, destination == 1 ? Vido_MainActivity.class : MyVideo_StatusActivity.class));
        }
    }

    public void loadAd() {
        on2 builder = new on2();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // This screen builds its own request here instead of using Vido_MainActivity.newAdRequest.
        admobInterstitialAd.a_4.b(new ln2(builder));
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit_app);
        dialog.setOnKeyListener(new BackKeyListener(this));
        // Both listeners receive the dialog. The tests show each one dismisses it, and rate also
        // opens a store page and finishes this screen.
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateDialogListener(this, dialog));
        dialog.findViewById(R.id.btn_later).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
