/*
 * onCreate sets up the interstitial pair the config chooses, the sort dialog and the button
 * handlers, then fetches the categories and the templates. Each network keeps two ad slots apart:
 * one guards screen changes through openTab, and the other guards template taps through
 * onItemClick. Both paths record the pending choice in fields before showing an ad, so the ad
 * listeners can act on it when the ad closes. videoList is the shared store that loadVideos fills
 * and the search button passes on.
 */
package com.dralatro.videostatus.maker;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;
import com.dralatro.videostatus.maker.webservice.APIInterface;
import com.facebook.ads.InterstitialAd;

import d.b.c.h_2;

import app.category.ColorVideoListAdapter;
import app.category.SubcategoryListAdapter;
import app.maker.listeners.MainActivityHolder;
import app.maker.listeners.MainCallback;
import app.maker.listeners.MainInterstitialListener;
import app.maker.listeners.MainPlayCallback;
import app.maker.listeners.MainPlayInterstitialListener;
import app.maker.listeners.SortNewestListener;
import app.maker.listeners.SortOldestListener;
import app.maker.listeners.SortPopularListener;
import app.maker.listeners.SortRandomListener;
import app.model.AdConfig;
import app.model.CategoryItem;
import app.model.VideoItem;
import app.network.client.Vido_RetrofitInstance;
import e.g.b.c.a.m;
import e.g.b.c.e.a.ln2;
import e.g.b.c.e.a.on2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Main screen: the category tiles and the grid of templates from the content server, sorting,
 * search, settings and the tabs to my videos (1) and watch status (2). Navigation and template
 * taps may go through an interstitial chosen by the config's check_ad_inter.
 */
public class Vido_MainActivity extends h_2 implements ColorVideoListAdapter.ColorVideoClickListener {
    /**
     * Created once in onCreate and reused by loadVideos for every fetch.
     */
    public APIInterface apiService;
    public RecyclerView categoryRecycler, videoRecycler;
    public ProgressBar progressBar;
    /**
     * Owned by this screen. loadVideos clears or extends it, the grid adapter is built over it,
     * and search receives it as an extra.
     */
    public ArrayList<VideoItem> videoList = new ArrayList<>();
    public CategoryItem selectedCategory;
    public VideoItem selectedVideo;
    /**
     * Only the first fetch in onCreate reads this field. Any other order must be passed to
     * loadVideos explicitly.
     */
    public String sortOrder = "newest";
    public Dialog sortDialog;
    /**
     * The navigation interstitials (to my videos 1, watch status 2, a category 3) and the ones
     * shown before a template plays.
     */
    public m admobInterstitialAd, admobVideoAd;
    public InterstitialAd fbNavigationAd, fbVideoAd;
    /**
     * openTab sets both to the same tab, so the record is the same whichever network's ad is
     * showing.
     */
    public int admobNextScreen, fbNextScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // onCreate fills either the AdMob pair or the Facebook pair, never both. With no config,
        // or another check_ad_inter value, all four stay null and every action skips ads.
        if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
            AdConfig config = Vido_SplashActivity.statusList.get(0);
            if (config.checkAdInter.equals("admob")) {
                admobInterstitialAd = new m(getApplicationContext());
                admobInterstitialAd.d(config.admobInterId);
                admobInterstitialAd.c(new MainCallback(this));
                reloadNavigationAd();
                // A second AdMob object on the same unit id, with its own callback, so a template
                // tap and a navigation tap are told apart by which ad closed.
                admobVideoAd = new m(getApplicationContext());
                admobVideoAd.d(config.admobInterId);
                admobVideoAd.c(new MainPlayCallback(this));
                reloadVideoAd();
            } else if (config.checkAdInter.equals("fb")) {
                fbNavigationAd = new InterstitialAd(this, config.fbInterId);
                fbNavigationAd.setAdListener(new MainInterstitialListener(this));
                fbNavigationAd.loadAd();
                // In the same way, two Facebook ads share one placement, each with its own
                // listener.
                fbVideoAd = new InterstitialAd(this, config.fbInterId);
                fbVideoAd.setAdListener(new MainPlayInterstitialListener(this));
                fbVideoAd.loadAd();
            }
        }
        apiService = Vido_RetrofitInstance.getRetrofit().create(APIInterface.class);
        categoryRecycler = findViewById(R.id.rv_category);
        videoRecycler = findViewById(R.id.rv_videos);
        progressBar = findViewById(R.id.progress_videos);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        videoRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Built once here and only shown by the sort button. Each option's listener receives this
        // activity.
        sortDialog = new Dialog(this);
        sortDialog.setContentView(R.layout.dialog_sort);
        sortDialog.findViewById(R.id.tv_newest).setOnClickListener(new SortNewestListener(this));
        sortDialog.findViewById(R.id.tv_oldest).setOnClickListener(new SortOldestListener(this));
        sortDialog.findViewById(R.id.tv_popular).setOnClickListener(new SortPopularListener(this));
        sortDialog.findViewById(R.id.tv_random).setOnClickListener(new SortRandomListener(this));
        findViewById(R.id.iv_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDialog.show();
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search gets the list as it stands at the moment of the tap.
                startActivity(new Intent(Vido_MainActivity.this, Vido_SearchActivity.class).putExtra("videoList", videoList));
            }
        });
        findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Vido_MainActivity.this, Vido_SettingActivity.class));
            }
        });
        findViewById(R.id.mycreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTab(1);
            }
        });
        findViewById(R.id.video_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTab(2);
            }
        });

        // Categories and templates are requested separately. Either request can fail on its own,
        // and each failure shows its own toast.
        apiService.getCategories().enqueue(new Callback<ArrayList<CategoryItem>>() {
            @Override
            public void onResponse(Call<ArrayList<CategoryItem>> call, Response<ArrayList<CategoryItem>> response) {
                if (response.body() != null) {
                    categoryRecycler.setAdapter(new SubcategoryListAdapter(Vido_MainActivity.this, response.body(),
                            Arrays.asList(R.drawable.category_bg1, R.drawable.category_bg2, R.drawable.category_bg3, R.drawable.category_bg4),
                            new MainActivityHolder(Vido_MainActivity.this)));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<CategoryItem>> call, Throwable t) {
                Toast.makeText(Vido_MainActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        });
        // The first load replaces the list, in the default newest order.
        loadVideos(false, sortOrder);
    }

    /**
     * Loads the templates in the given order; with append false they replace the grid's list.
     */
    public void loadVideos(boolean append, String order) {
        // The spinner shows for each fetch and is hidden in both callbacks, whatever the outcome.
        progressBar.setVisibility(View.VISIBLE);
        apiService.getVideos(order, null).enqueue(new Callback<ArrayList<VideoItem>>() {
            @Override
            public void onResponse(Call<ArrayList<VideoItem>> call, Response<ArrayList<VideoItem>> response) {
                progressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    // Example: with 20 templates loaded and 10 returned, append false leaves 10
                    // and append true leaves 30. A failure or a null body leaves the list as it
                    // was.
                    if (!append) {
                        videoList.clear();
                    }
                    videoList.addAll(response.body());
                    // A new adapter is set over the whole list after every successful fetch.
                    videoRecycler.setAdapter(new ColorVideoListAdapter(videoList, Vido_MainActivity.this, Vido_MainActivity.this));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<VideoItem>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Vido_MainActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens my videos (1) or watch status (2) in place of this screen, after the navigation
     * interstitial when one is loaded.
     */
    public void openTab(int tab) {
        // Stored before any ad is shown, so the value is already in place if an ad appears first.
        admobNextScreen = tab;
        fbNextScreen = tab;
        // AdMob is tried first, then Facebook. After onCreate, at most one of the two networks'
        // ads exists.
        if (admobInterstitialAd != null && admobInterstitialAd.a()) {
            admobInterstitialAd.f();
        } else if (fbNavigationAd != null && fbNavigationAd.isAdLoaded()) {
            fbNavigationAd.show();
        } else {
            // Tab 1 opens my videos, and any other value opens watch status. finish removes the
            // main screen instead of leaving it underneath.
            startActivity(new Intent(this, tab == 1 ? Vido_MyVideosActivity.class : ActWatchStatusVideo.class));
            finish();
        }
    }

    @Override
    public void onItemClick(int position, VideoItem item) {
        // Unlike openTab, this path never finishes the main screen. MainPlayInterstitialListener
        // reads selectedVideo after the Facebook ad closes.
        selectedVideo = item;
        if (admobVideoAd != null && admobVideoAd.a()) {
            admobVideoAd.f();
        } else if (fbVideoAd != null && fbVideoAd.isAdLoaded()) {
            fbVideoAd.show();
        } else {
            Vido_PlayVideoActivity.open(this, item);
        }
    }

    public void reloadNavigationAd() {
        // Must run only when admobInterstitialAd exists. onCreate meets this by calling it only in
        // the AdMob branch, and the same holds for reloadVideoAd.
        admobInterstitialAd.a_4.b(newAdRequest());
    }

    public void reloadVideoAd() {
        admobVideoAd.a_4.b(newAdRequest());
    }

    /**
     * Public and static so the category screen builds its AdMob requests the same way. Each call
     * returns a new request with the same fixed string added to a fresh builder.
     */
    public static ln2 newAdRequest() {
        on2 builder = new on2();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        return new ln2(builder);
    }
}
