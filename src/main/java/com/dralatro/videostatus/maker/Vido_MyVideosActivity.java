/*
 * Shows the saved videos as a two-column grid and routes to three other screens, sometimes through
 * an interstitial ad. onCreate builds at most one ad object, chosen by the first statusList entry,
 * and wires the tab buttons. onResume rescans the Created folder every time the screen returns,
 * reads each clip's height and width, and installs a new adapter. A tab or grid click records a
 * tab number in clickedTab and lastClickedTab. It then either hands off to a loaded ad or opens
 * the target screen directly. Tab moves finish this activity, while opening a video keeps it on
 * the back stack.
 */
package com.dralatro.videostatus.maker;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.InterstitialAd;
import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;
import com.dralatro.videostatus.maker.cingari_videostatus.MyVideo_StatusActivity;

import d.b.c.h_2;

import e.g.b.c.a.m;
import e.g.b.c.e.a.ln2;
import e.g.b.c.e.a.on2;
import app.category.VideoListAdapter;
import app.maker.listeners.MyVideosAdCloseListener;
import app.maker.listeners.MyVideosInterstitialListener;
import app.model.SavedVideoItem;
import app.video.status.core.sort.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the videos saved in the "Created" folder and routes to other screens. Before each move an
 * interstitial may be shown, and the first entry of Vido_SplashActivity.statusList picks the
 * network by its checkAdInter: "admob", "fb", "off" or any other value.
 */
public class Vido_MyVideosActivity extends h_2 implements VideoListAdapter.VideoClickListener {

    /**
     * Static reference set in onCreate. onResume passes it to VideoListAdapter, so it must be
     * assigned before the first scan.
     */
    public static Vido_MyVideosActivity instance;
    public m admobInterstitialAd;
    /**
     * Both fields are always set together: 1 for a grid item, 2 for video status, 3 for template
     * status. They change only when statusList is non-empty; otherwise they keep their last value,
     * which starts at 0.
     */
    public int clickedTab, lastClickedTab;
    public LinearLayout gotoStatusLayout, videoStatusLayout, startCreatingLayout;
    public InterstitialAd fbInterstitialAd;
    public Animation bounceAnimation;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Emptied and refilled on every onResume. The adapter receives this same list object rather
     * than a copy made here.
     */
    public ArrayList<SavedVideoItem> videoList = new ArrayList<>();
    public VideoListAdapter videoAdapter;
    public StaggeredGridLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RelativeLayout templateStatusLayout;
    /**
     * Shared across the files of one scan. Each new video releases the previous retriever before a
     * fresh one is made.
     */
    public MediaMetadataRetriever metadataRetriever;
    /**
     * The last tapped grid item. Its path is sent as the "videoFilePath" extra on every play
     * route.
     */
    public SavedVideoItem selectedVideo;
    public TextView startCreatingButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Loaded once and shared by the three tab layouts that bounce on click.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        this.setContentView(R.layout.activity_my_videos);
        // Ad objects are built only when statusList is non-null and non-empty. Any checkAdInter other
        // than "admob" or "fb" builds none. A construction failure is swallowed, which leaves that
        // field null.
        if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
            if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                try {
                    admobInterstitialAd = new m(getApplicationContext());
                    admobInterstitialAd.d(Vido_SplashActivity.statusList.get(0).admobInterId);
                    admobInterstitialAd.c(new MyVideosAdCloseListener(this));
                    // The admob request is sent right after the id and listener are set. It runs
                    // inside the try, so any exception from it is swallowed with the rest.
                    loadAdRequest();
                } catch (Exception ignored) {
                }
            } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")) {
                try {
                    fbInterstitialAd = new InterstitialAd(this, Vido_SplashActivity.statusList.get(0).fbInterId);
                    fbInterstitialAd.setAdListener(new MyVideosInterstitialListener(this));
                    fbInterstitialAd.loadAd();
                } catch (Exception ignored) {
                }
            }
        }
        this.gotoStatusLayout = findViewById(R.id.gotostatus);
        this.videoStatusLayout = findViewById(R.id.video_status);
        this.templateStatusLayout = findViewById(R.id.template_status);

        this.swipeRefreshLayout = findViewById(R.id.swipe_video_list);
        this.startCreatingButton = findViewById(R.id.btn_start_creating);
        this.startCreatingLayout = findViewById(R.id.layout_start_creating);
        this.progressBar = findViewById(R.id.progress_video_list);
        this.recyclerView = findViewById(R.id.rv_video_list);
        // Assigned before onResume can run, because onCreate always precedes onResume in the
        // activity lifecycle.
        instance = this;
        // The pull gesture is turned off, so the list refreshes only through onResume.
        this.swipeRefreshLayout.setEnabled(false);

        // Opens Vido_MainActivity and finishes with no ad check and no tab number recorded.
        startCreatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Vido_MyVideosActivity.this, Vido_MainActivity.class));
                finish();
            }
        });

        // Unlike the other two tabs, this opens the status list at once, with no ad check and no
        // tab number.
        this.gotoStatusLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Vido_MyVideosActivity.this.gotoStatusLayout.startAnimation(bounceAnimation);
                Intent intent = new Intent(Vido_MyVideosActivity.this, MyVideo_StatusActivity.class);
                Vido_MyVideosActivity.this.startActivity(intent);
                finish();
            }
        });

        // Records tab 2. For "admob" or "fb" it shows an ad only when that object exists and is
        // loaded, and in that case it neither starts ActWatchStatusVideo nor finishes here.
        this.videoStatusLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                videoStatusLayout.startAnimation(bounceAnimation);
                // Navigation happens right here in every case except when an ad is shown. That
                // covers "off", an unknown checkAdInter, an unloaded ad and an empty or null statusList.
                if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
                    lastClickedTab = 2;
                    clickedTab = 2;
                    if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                        if (admobInterstitialAd != null && admobInterstitialAd.a()) {
                            admobInterstitialAd.f();
                        } else {
                            Intent intent = new Intent(Vido_MyVideosActivity.this, ActWatchStatusVideo.class);
                            Vido_MyVideosActivity.this.startActivity(intent);
                            finish();
                        }
                    } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")) {
                        // Both paths check for null, so a failed construction in onCreate falls
                        // through to direct navigation.
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            fbInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(Vido_MyVideosActivity.this, ActWatchStatusVideo.class);
                            Vido_MyVideosActivity.this.startActivity(intent);
                            finish();
                        }
                    } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("off")) {
                        Intent intent = new Intent(Vido_MyVideosActivity.this, ActWatchStatusVideo.class);
                        Vido_MyVideosActivity.this.startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(Vido_MyVideosActivity.this, ActWatchStatusVideo.class);
                        Vido_MyVideosActivity.this.startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(Vido_MyVideosActivity.this, ActWatchStatusVideo.class);
                    Vido_MyVideosActivity.this.startActivity(intent);
                    finish();
                }
            }
        });

        // Mirrors the video status tab, but records tab 3 and targets Vido_MainActivity.
        this.templateStatusLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                templateStatusLayout.startAnimation(bounceAnimation);
                if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
                    lastClickedTab = 3;
                    clickedTab = 3;
                    if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                        // a() is checked only after the null test, so a swallowed construction
                        // failure leads to direct navigation rather than an exception.
                        if (admobInterstitialAd != null && admobInterstitialAd.a()) {
                            admobInterstitialAd.f();
                        } else {
                            Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_MainActivity.class);
                            Vido_MyVideosActivity.this.startActivity(intent);
                            finish();
                        }
                    } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")) {
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            fbInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_MainActivity.class);
                            Vido_MyVideosActivity.this.startActivity(intent);
                            finish();
                        }
                    } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("off")) {
                        Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_MainActivity.class);
                        Vido_MyVideosActivity.this.startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_MainActivity.class);
                        Vido_MyVideosActivity.this.startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_MainActivity.class);
                    Vido_MyVideosActivity.this.startActivity(intent);
                    finish();
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first makes the grid match the disk as it is now, so a clip deleted elsewhere
        // disappears when the user returns.
        this.videoList.clear();
        File file = new File(getCreatedFolderPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        // listFiles gives null when the path is not a readable directory. Both the sort and the
        // loop test for that before touching the array.
        File[] rootFiles = file.listFiles();
        if (rootFiles != null) {
            // Sorting happens before filtering, so the grid order is FileComparator's order.
            Arrays.sort(rootFiles, FileComparator.INSTANCE);
        }
        if (rootFiles != null && rootFiles.length > 0) {
            for (File item : rootFiles) {
                // Skips null entries and entries whose absolute path is empty.
                if (item != null && item.getAbsolutePath() != null && !item.getAbsolutePath().isEmpty()) {
                    try {
                        // endsWith is case-sensitive, so "clip.mp4" is listed but "CLIP.MP4" is
                        // not. Files with any other extension are ignored without touching the
                        // retriever.
                        if (item.getName().endsWith(".mp4") || item.getName().endsWith(".3gp")) {
                            // A fresh retriever is made per file. If the metadata cannot be read,
                            // or height or width is missing (Integer.valueOf(null) throws
                            // NumberFormatException), only that file is dropped by the catch.
                            // Height is passed before width. The previous file's retriever is
                            // released first.
                            if (this.metadataRetriever != null) {
                                try { this.metadataRetriever.release(); } catch (java.io.IOException ignored) { }
                            }
                            this.metadataRetriever = new MediaMetadataRetriever();
                            this.metadataRetriever.setDataSource(item.getAbsolutePath());
                            // For a portrait clip 1080 wide and 1920 high, the two keys return
                            // "1920" and "1080". The item is then built as (name, path, 1920,
                            // 1080).
                            this.videoList.add(new SavedVideoItem(item.getName(), item.getAbsolutePath(),
                                    Integer.valueOf(this.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
                                    , Integer.valueOf(this.metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))));
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // Releases the retriever of the last file read. This runs only when the folder had at
            // least one entry.
            if (this.metadataRetriever != null) {
                try { this.metadataRetriever.release(); } catch (java.io.IOException ignored) { }
            }
        }
        // A non-empty scan installs a new layout manager and adapter each time. It hides both the
        // progress bar and the empty-state layout.
        if (this.videoList.size() > 0) {
            // Two columns.
            this.layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.videoAdapter = new VideoListAdapter(this.videoList, instance, this);
            this.recyclerView.setAdapter(this.videoAdapter);
            this.progressBar.setVisibility(View.GONE);
            startCreatingLayout.setVisibility(View.GONE);
            return;
        }
        // When nothing is found, only the empty-state layout is made visible.
        startCreatingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back action is replaced by this single call.
        f.a();
    }


    @Override
    public void onItemClick(int position, SavedVideoItem item) {
        // Stored in a field before any branch, so the chosen item is still held after this method
        // returns.
        selectedVideo = item;
        if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
            lastClickedTab = 1;
            clickedTab = 1;
            if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                if (admobInterstitialAd != null && admobInterstitialAd.a()) {
                    admobInterstitialAd.f();
                } else {
                    Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_PlayMyVideoActivity.class);
                    // The absolute file path from the scan is what the player receives.
                    intent.putExtra("videoFilePath", selectedVideo.path);
                    startActivity(intent);
                }
            } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")) {
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else {
                    Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_PlayMyVideoActivity.class);
                    intent.putExtra("videoFilePath", selectedVideo.path);
                    startActivity(intent);
                }
            } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("off")) {
                Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_PlayMyVideoActivity.class);
                intent.putExtra("videoFilePath", selectedVideo.path);
                startActivity(intent);
            } else {
                Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_PlayMyVideoActivity.class);
                intent.putExtra("videoFilePath", selectedVideo.path);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Vido_MyVideosActivity.this, Vido_PlayMyVideoActivity.class);
            intent.putExtra("videoFilePath", selectedVideo.path);
            startActivity(intent);
        }
    }

    public final String getCreatedFolderPath() {
        // If external storage is "/storage/emulated/0", the root becomes
        // "/storage/emulated/0/MusicLyricaly Video". The method then returns
        // "/storage/emulated/0/MusicLyricaly Video/Created/".
        File root = new File(Environment.getExternalStorageDirectory().toString()
                + File.separator + "MusicLyricaly Video");
        if (!root.exists()) {
            // mkdir creates one level only, so the root must exist before the Created child is
            // made. Its boolean result is not checked.
            root.mkdir();
        }
        File folder = new File(root, "Created");
        if (!folder.exists()) {
            folder.mkdir();
        }
        // The trailing separator is harmless to callers such as onResume, which wrap the string in
        // a new File.
        return folder.getAbsolutePath() + File.separator;
    }

    /**
     * Called only from onCreate, after admobInterstitialAd is assigned and inside its try block,
     * so a failure here leaves the ad unloaded without crashing.
     */
    public final void loadAdRequest() {
        on2 builder = new on2();
        // Both strings must go into builder.d before ln2 is built from the builder, since the
        // request is made from the builder's state at that point.
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.d.add("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        ln2 adRequest = new ln2(builder);
        admobInterstitialAd.a_4.b(adRequest);
    }
}
