/*
 * Shows a two-column staggered grid of one category's templates, fetched newest first from the
 * content server, and routes each tap through whichever interstitial the config set up. onCreate
 * prepares at most one interstitial (AdMob or Facebook, per check_ad_inter), reads the category,
 * then requests the list. onItemClick stores the chosen template in selectedVideo before showing
 * an ad, so the ad's callbacks can find it.
 */
package com.dralatro.videostatus.maker;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dralatro.videostatus.maker.webservice.APIInterface;
import com.facebook.ads.InterstitialAd;

import d.b.c.h_2;

import app.category.ColorVideoListAdapter;
import app.maker.listeners.CategoryAdListener;
import app.maker.listeners.CategoryCallback;
import app.maker.listeners.CategoryInterstitialListener;
import app.model.AdConfig;
import app.model.CategoryItem;
import app.model.VideoItem;
import app.network.client.Vido_RetrofitInstance;
import e.g.b.c.a.m;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * The templates of the category in "categoryObject"; a tap opens the play screen, through an
 * interstitial when the config says so.
 */
public class Vido_CategoryDataActivity extends h_2 implements ColorVideoListAdapter.ColorVideoClickListener {
    public CategoryItem category;
    /**
     * Set on each tap, before any ad shows, so it is ready when the ad closes.
     */
    public VideoItem selectedVideo;
    public RecyclerView videoRecycler;
    public ProgressBar progressBar;
    public m admobInterstitialAd;
    public InterstitialAd fbInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_data);
        e.g.b.b.l1.g_2.n(this, new CategoryAdListener(this));
        // With no config, or a check_ad_inter other than admob or fb, both ad fields stay null and
        // every tap opens the player directly.
        if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
            AdConfig config = Vido_SplashActivity.statusList.get(0);
            // checkAdInter must be non-null here, because equals is called on it.
            if (config.checkAdInter.equals("admob")) {
                admobInterstitialAd = new m(getApplicationContext());
                admobInterstitialAd.d(config.admobInterId);
                admobInterstitialAd.c(new CategoryCallback(this));
                // Runs only in this branch, where admobInterstitialAd was just created.
                // reloadInterstitial assumes that field is non-null.
                reloadInterstitial();
            } else if (config.checkAdInter.equals("fb")) {
                fbInterstitialAd = new InterstitialAd(this, config.fbInterId);
                fbInterstitialAd.setAdListener(new CategoryInterstitialListener(this));
                fbInterstitialAd.loadAd();
            }
        }
        // The caller must pass categoryObject. Without it, category is null and the next line
        // throws.
        category = (CategoryItem) getIntent().getSerializableExtra("categoryObject");
        ((TextView) findViewById(R.id.tv_category_title)).setText(category.getName());
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressBar = findViewById(R.id.progress_videos);
        videoRecycler = findViewById(R.id.rv_videos);
        videoRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        APIInterface apiService = Vido_RetrofitInstance.getRetrofit().create(APIInterface.class);
        // Retrofit callbacks arrive on the main thread (see Vido_RetrofitInstance), so they can
        // change views directly.
        apiService.getVideos("newest", category.id).enqueue(new Callback<ArrayList<VideoItem>>() {
            @Override
            public void onResponse(Call<ArrayList<VideoItem>> call, Response<ArrayList<VideoItem>> response) {
                progressBar.setVisibility(View.GONE);
                // Retrofit gives a null body for unsuccessful responses. The grid then stays
                // empty, with the spinner hidden and no message shown.
                if (response.body() != null) {
                    videoRecycler.setAdapter(new ColorVideoListAdapter(response.body(), Vido_CategoryDataActivity.this, Vido_CategoryDataActivity.this));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<VideoItem>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Vido_CategoryDataActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemClick(int position, VideoItem item) {
        selectedVideo = item;
        // AdMob is tried first. fbInterstitialAd is non-null only when check_ad_inter was fb, so
        // at most one network applies.
        if (admobInterstitialAd != null && admobInterstitialAd.a()) {
            admobInterstitialAd.f();
        } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            // No ad applies, so the player opens straight away.
            Vido_PlayVideoActivity.open(this, item);
        }
    }

    public void reloadInterstitial() {
        // The request comes from Vido_MainActivity.newAdRequest, so it is built the same way as
        // the main screen's AdMob requests.
        admobInterstitialAd.a_4.b(Vido_MainActivity.newAdRequest());
    }
}
