/*
 * Plays a template from its remote URL and gets the template file onto the device before the
 * making screen opens. onCreate decodes the VideoItem from the "video_object" JSON extra. It picks
 * native and interstitial ads from the first entry of Vido_SplashActivity.statusList. The action
 * button calls onDownloadComplete at once when the file from getTemplateFile exists; otherwise
 * startDownload queues a request whose listeners are each built with this activity. open and
 * onDownloadComplete pass the template on as Gson JSON under that same key.
 */
package com.dralatro.videostatus.maker;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import d.b.c.h_2;

import app.ads.facebook.NativeAdLoader;
import app.maker.listeners.DownloadCancelClickListener;
import app.maker.listeners.DownloadCancelListener;
import app.maker.listeners.DownloadPauseListener;
import app.maker.listeners.DownloadProgressListener;
import app.maker.listeners.DownloadStartListener;
import app.maker.listeners.PlayVideoAdCloseListener;
import app.maker.listeners.PlayVideoAdListener;
import app.maker.listeners.PlayVideoCallback;
import app.maker.listeners.PlayVideoInterstitialListener;
import app.maker.listeners.PlayVideoNativeAdListener;
import app.maker.listeners.ResetButtonRunnable;
import app.model.AdConfig;
import app.model.VideoItem;
import app.video.status.core.home.util.AppHelper;
import e.g.b.b.w0;
import e.g.b.c.a.m;
import e.g.b.c.e.a.i5;

import java.io.File;

/**
 * Plays the template in "video_object"; its action button downloads the template file into the
 * app's folder, then opens the making screen, through an interstitial when the config says so.
 */
public class Vido_PlayVideoActivity extends h_2 {
    public VideoItem videoObject;
    public PlayerView playerView;
    public w0 player;
    public FrameLayout nativeAdHolder;
    public TextView actionButton, statusText;
    public LinearLayout downloadLayout;
    public e.l.a.a downloadProgress;
    public int maxProgress = 100;
    public boolean isDownloading;
    public int downloadId;
    /**
     * One callback for the whole screen: startDownload hands it to the request, and
     * onDownloadCancelled hands the same instance to ResetButtonRunnable.
     */
    public PlayVideoCallback downloadCallback = new PlayVideoCallback(this);
    public m adView;
    public InterstitialAd interstitialAd;

    /**
     * Opens this screen on the template, as the template grids do when no interstitial is shown.
     */
    public static void open(Activity from, VideoItem video) {
        Intent intent = new Intent(from, Vido_PlayVideoActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing player screen in the task is reused and the
        // screens above it are cleared, so a second copy is not stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(video));
        from.startActivity(intent);
    }

    /**
     * Where the template's file is kept once downloaded.
     */
    public static File getTemplateFile(Context context, VideoItem video) {
        // The path depends only on the template id, so id 42 gives 42.mp4 in the app's external
        // "templates" folder; the exists check, the download and the making screen's player all
        // use this one path.
        return new File(context.getExternalFilesDir("templates"), video.getId() + ".mp4");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        // Callers must supply the extra, because Gson returns null for a null string and the
        // player setup below reads videoObject.
        videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoItem.class);
        e.g.b.b.l1.g_2.n(this, new PlayVideoAdListener(this));
        nativeAdHolder = findViewById(R.id.native_ad_holder);
        // With no config entry, no ad is loaded and adView and interstitialAd stay null, so
        // onDownloadComplete goes straight to the making screen.
        if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
            AdConfig config = Vido_SplashActivity.statusList.get(0);
            // Native and interstitial ads are chosen separately; any value other than "admob" or
            // "fb", such as "off", skips that ad.
            if (config.checkAdNative.equals("admob")) {
                AppHelper.loadNativeAd(this, config.admobNativeId, new i5(new PlayVideoNativeAdListener(this)));
            } else if (config.checkAdNative.equals("fb")) {
                NativeAdLoader.loadNativeAd(this, findViewById(R.id.nativesm));
            }
            if (config.checkAdInter.equals("admob")) {
                adView = new m(getApplicationContext());
                adView.d(config.admobInterId);
                adView.c(new PlayVideoAdCloseListener(this));
                loadAdRequest();
            } else if (config.checkAdInter.equals("fb")) {
                interstitialAd = new InterstitialAd(this, config.fbInterId);
                interstitialAd.setAdListener(new PlayVideoInterstitialListener(this));
                interstitialAd.loadAd();
            }
        }
        playerView = findViewById(R.id.exo_player_video_detail);
        // Playback starts from the remote URL before any download; no player listener is attached
        // here.
        player = AppHelper.startPlayer(this, playerView, Uri.parse(videoObject.getVideoUrl()), null);
        actionButton = findViewById(R.id.btn_action);
        statusText = findViewById(R.id.tv_status);
        downloadLayout = findViewById(R.id.layout_download);
        downloadProgress = findViewById(R.id.download_progress);
        findViewById(R.id.iv_cancel).setOnClickListener(new DownloadCancelClickListener(this));
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTemplateFile(Vido_PlayVideoActivity.this, videoObject).exists()) {
                    onDownloadComplete();
                } else {
                    startDownload();
                }
            }
        });
    }

    public void startDownload() {
        File file = getTemplateFile(this, videoObject);
        actionButton.setEnabled(false);
        downloadLayout.setVisibility(View.VISIBLE);
        downloadProgress.b(0, maxProgress, 0);
        statusText.setText("Downloading... ");
        isDownloading = true;
        // The URL, folder and bare file name are taken from getTemplateFile, so the download lands
        // exactly where the button's exists check looks.
        e.e.o.a request = new e.e.o.a(videoObject.getVideoUrl(), file.getParent(), file.getName());
        request.g = new DownloadStartListener(this);
        request.h = new DownloadPauseListener(this);
        request.i = new DownloadCancelListener(this);
        request.j = new DownloadProgressListener(this);
        downloadId = request.a(downloadCallback);
    }

    /**
     * The template is in the app's folder: the making screen opens, after the interstitial when
     * one is loaded.
     */
    public void onDownloadComplete() {
        downloadLayout.setVisibility(View.GONE);
        // AdMob is tried before Facebook, but onCreate creates at most one of the two, so only one
        // ad branch can apply; when an ad is shown, this method opens nothing further itself.
        if (adView != null && adView.a()) {
            adView.f();
        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, Vido_VideoMakingActivity.class);
            intent.putExtra("fromBackground", false);
            intent.putExtra("video_object", new Gson().toJson(videoObject));
            startActivity(intent);
            // Finishing removes the player screen, so back from the making screen does not return
            // to it.
            finish();
        }
    }

    public void onDownloadCancelled() {
        downloadLayout.setVisibility(View.GONE);
        // runOnUiThread puts the reset on the UI thread whichever thread calls this, and runs it
        // at once when the caller is already on that thread.
        runOnUiThread(new ResetButtonRunnable(downloadCallback));
    }

    public final void loadAdRequest() {
        adView.a_4.b(Vido_MainActivity.newAdRequest());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.e();
    }
}
