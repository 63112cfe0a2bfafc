/*
 * Shows the .mp4 and .3gp files from a "Video Status" folder under the shared Download directory
 * as a two-column grid, and reloads the list on every onResume. Its buttons and list taps lead to
 * other screens. The first entry of Vido_SplashActivity.statusList decides, through checkAdInter,
 * whether the "admob" interstitial in adMobInterstitial or the Facebook InterstitialAd loaded in
 * onCreate is shown first. When an ad is shown, no screen is opened here; clickType and clickCode
 * record the pending action (1 play a saved video, 2 the status-video screen, 3 the main screen),
 * and the ad handler and listener are built with this activity.
 */
package com.dralatro.videostatus.maker.cingari_videostatus;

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
import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_MyVideosActivity;
import com.dralatro.videostatus.maker.Vido_PlayMyVideoActivity;
import com.dralatro.videostatus.maker.Vido_SplashActivity;

import app.category.VideoListAdapter;
import app.model.SavedVideoItem;
import app.videostatus.home.MyVideoStatusAdHandler;
import app.videostatus.home.MyVideoStatusAdListener;
import app.video.status.core.sort.FileComparator;

import d.b.c.h_2;

import e.g.b.c.a.m;
import e.g.b.c.e.a.ln2;
import e.g.b.c.e.a.on2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyVideo_StatusActivity extends h_2 implements VideoListAdapter.VideoClickListener {

    public RecyclerView videoList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout startCreatingLayout;
    public RelativeLayout templateStatusLayout;
    public LinearLayout videoStatusLayout;
    public TextView startCreatingText;
    /**
     * Holds one retriever per file; the field keeps the latest one so it can be released before
     * the next file is opened and after the loop.
     */
    public MediaMetadataRetriever metadataRetriever;
    /**
     * Cleared and refilled on every onResume, and handed to the adapter as its data.
     */
    public ArrayList<SavedVideoItem> videos = new ArrayList<>();
    /**
     * Set on every tap before any ad is shown, so it always names the last tapped video.
     */
    public SavedVideoItem selectedVideo;
    public StaggeredGridLayoutManager layoutManager;
    public VideoListAdapter adapter;
    public ProgressBar progressBar;
    /**
     * Assigned in onCreate and passed to VideoListAdapter in onResume.
     */
    public static MyVideo_StatusActivity instance;

    public Animation bounceAnimation;
    public LinearLayout goToTemplateLayout;

    public InterstitialAd interstitialAd;
    public m adMobInterstitial;
    /**
     * Both are set to the same value, 1, 2 or 3, for the pending action before an ad may be shown.
     * They stay unchanged when statusList is null or empty.
     */
    public int clickType;
    public int clickCode;


    @Override
    public void onItemClick(int position, SavedVideoItem item) {
        //Play full screen video
        selectedVideo = item;

        // With no entries in statusList, or a checkAdInter other than "admob" or "fb", the player
        // opens at once with the item's path in the videoFilePath extra.
        if(Vido_SplashActivity.statusList!=null && Vido_SplashActivity.statusList.size()>0){
            clickType = 1;
            clickCode = 1;

            if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")){
                // When the object was never created or a() returns false, the player opens
                // directly instead of waiting for an ad.
                if (adMobInterstitial != null && adMobInterstitial.a()) {
                    adMobInterstitial.f();
                } else {
                    Intent intent = new Intent(this, Vido_PlayMyVideoActivity.class);
                    intent.putExtra("videoFilePath", selectedVideo.path);
                    startActivity(intent);
                }
            }
            else if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")){
                // Falls back to the player whenever the Facebook ad is missing or not yet loaded,
                // so a tap in this branch always leads somewhere.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(this, Vido_PlayMyVideoActivity.class);
                    intent.putExtra("videoFilePath", selectedVideo.path);
                    startActivity(intent);
                }
            }
            else if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("off")) {
                Intent intent = new Intent(this, Vido_PlayMyVideoActivity.class);
                intent.putExtra("videoFilePath", selectedVideo.path);
                startActivity(intent);
            }
            else{
                Intent intent = new Intent(this, Vido_PlayMyVideoActivity.class);
                intent.putExtra("videoFilePath", selectedVideo.path);
                startActivity(intent);
            }
        }
        else {
            Intent intent = new Intent(this, Vido_PlayMyVideoActivity.class);
            intent.putExtra("videoFilePath", selectedVideo.path);
            startActivity(intent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; back handling is left to f.a().
        f.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded once and reused by the three bouncing buttons below.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        setContentView(R.layout.activity_my_statusvideos);

        if(Vido_SplashActivity.statusList!=null && Vido_SplashActivity.statusList.size()>0) {
            // Only the ad type named in checkAdInter is created, so at most one of
            // adMobInterstitial and interstitialAd is non-null.
            if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                // Any failure during ad setup is swallowed so the screen still opens; the click
                // handlers then find no ready ad and navigate directly.
                try {
                    adMobInterstitial = new m(getApplicationContext());
                    adMobInterstitial.d(Vido_SplashActivity.statusList.get(0).admobInterId);
                    adMobInterstitial.c(new MyVideoStatusAdHandler(this));
                    // Called only once adMobInterstitial exists, because loadAdMobRequest uses it
                    // without a null check.
                    loadAdMobRequest();
                } catch (Exception e) {
                }
            }
            else if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")){
                try {
                    // The Facebook ad is built with this activity, not the application context,
                    // and starts loading at once; its listener gets a reference to this activity.
                    interstitialAd = new InterstitialAd(this, Vido_SplashActivity.statusList.get(0).fbInterId);
                    interstitialAd.setAdListener(new MyVideoStatusAdListener(this));
                    interstitialAd.loadAd();

                }
                catch (Exception e){

                }
            }
        }

        goToTemplateLayout = findViewById(R.id.gototemplate);
        videoStatusLayout = findViewById(R.id.video_status);

        templateStatusLayout = findViewById(R.id.template_status);
        swipeRefreshLayout = findViewById(R.id.swipe_video_list);

        startCreatingText = findViewById(R.id.btn_start_creating);
        startCreatingLayout = findViewById(R.id.layout_start_creating);
        progressBar = findViewById(R.id.progress_video_list);
        videoList = findViewById(R.id.rv_video_list);

        // Set before onResume runs, which hands it to VideoListAdapter.
        instance = this;
        // Pull-to-refresh is turned off; the list is rebuilt only in onResume.
        swipeRefreshLayout.setEnabled(false);

        startCreatingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen with no ad and closes this one.
                startActivity(new Intent(MyVideo_StatusActivity.this, Vido_MainActivity.class));
                MyVideo_StatusActivity.this.finish();
            }
        });

        goToTemplateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToTemplateLayout.startAnimation(bounceAnimation);
                // Despite the gototemplate id, this opens Vido_MyVideosActivity; no ad is
                // involved, and this screen is finished.
                Intent intent = new Intent(MyVideo_StatusActivity.this, Vido_MyVideosActivity.class);
                startActivity(intent);
                finish();

            }
        });

        videoStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoStatusLayout.startAnimation(bounceAnimation);



                // Uses the same ad routing as onItemClick, with code 2 and ActWatchStatusVideo as
                // the target; this screen is finished only on the paths that open the target
                // directly.
                if(Vido_SplashActivity.statusList!=null && Vido_SplashActivity.statusList.size()>0) {
                    clickType = 2;
                    clickCode = 2;

                    if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                        if (adMobInterstitial != null && adMobInterstitial.a()) {
                            adMobInterstitial.f();
                        } else {
                            Intent intent = new Intent(MyVideo_StatusActivity.this, ActWatchStatusVideo.class);
                            startActivity(intent);
                            MyVideo_StatusActivity.this.finish();
                        }
                    }
                    else if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")){
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MyVideo_StatusActivity.this, ActWatchStatusVideo.class);
                            startActivity(intent);
                            MyVideo_StatusActivity.this.finish();
                        }
                    }
                    else if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("off")){
                        Intent intent = new Intent(MyVideo_StatusActivity.this, ActWatchStatusVideo.class);
                        startActivity(intent);
                        MyVideo_StatusActivity.this.finish();
                    }
                    else {
                        Intent intent = new Intent(MyVideo_StatusActivity.this, ActWatchStatusVideo.class);
                        startActivity(intent);
                        MyVideo_StatusActivity.this.finish();
                    }
                }
                else {
                    Intent intent = new Intent(MyVideo_StatusActivity.this, ActWatchStatusVideo.class);
                    startActivity(intent);
                    MyVideo_StatusActivity.this.finish();
                }

            }
        });


        templateStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                templateStatusLayout.startAnimation(bounceAnimation);
                // Uses the same routing again with code 3, leading to Vido_MainActivity.
                if(Vido_SplashActivity.statusList!=null && Vido_SplashActivity.statusList.size()>0) {

                    clickType = 3;
                    clickCode = 3;

                    if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                        if (adMobInterstitial != null && adMobInterstitial.a()) {
                            adMobInterstitial.f();
                        } else {
                            Intent intent = new Intent(MyVideo_StatusActivity.this, Vido_MainActivity.class);
                            startActivity(intent);
                            MyVideo_StatusActivity.this.finish();
                        }
                    }
                    else if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")){
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MyVideo_StatusActivity.this, Vido_MainActivity.class);
                            startActivity(intent);
                            MyVideo_StatusActivity.this.finish();

                        }
                    }
                    else if(Vido_SplashActivity.statusList.get(0).checkAdInter.equals("off")){
                        Intent intent = new Intent(MyVideo_StatusActivity.this, Vido_MainActivity.class);
                        startActivity(intent);
                        MyVideo_StatusActivity.this.finish();
                    }
                    else {
                        Intent intent = new Intent(MyVideo_StatusActivity.this, Vido_MainActivity.class);
                        startActivity(intent);
                        MyVideo_StatusActivity.this.finish();

                    }
                }
                else {
                    Intent intent = new Intent(MyVideo_StatusActivity.this, Vido_MainActivity.class);
                    startActivity(intent);
                    MyVideo_StatusActivity.this.finish();
                }


            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts from an empty list so that videos deleted since the last visit disappear and none
        // are listed twice.
        videos.clear();
        File file = new File(getStatusDirectory());
        // Creating the folder when it is missing lets listFiles return an empty array rather than
        // null in the usual case; the null checks below still cover a failure.
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] listFile = file.listFiles();
        if (listFile != null) {
            // The order comes from FileComparator.INSTANCE, and the grid shows items in that
            // order.
            Arrays.sort(listFile, FileComparator.INSTANCE);
        }
        if (listFile != null && listFile.length > 0) {
            for (File file1 : listFile) {
                try {
                    // The extension test is case-sensitive, so clip.mp4 is listed but clip.MP4 is
                    // skipped.
                    if (file1 != null && file1.getAbsolutePath() != null && !file1.getAbsolutePath().isEmpty())
                        if (file1.getName().endsWith(".mp4") || file1.getName().endsWith(".3gp")) {
                            // The previous file's retriever is released before the next is made.
                            if (metadataRetriever != null) {
                                try { metadataRetriever.release(); } catch (java.io.IOException ignored) { }
                            }
                            // A fresh retriever is opened for each matching file, replacing the
                            // one released just above.
                            metadataRetriever = new MediaMetadataRetriever();
                            metadataRetriever.setDataSource(file1.getAbsolutePath());
                            // Height is passed before width. For example, a 720-wide, 1280-high
                            // portrait clip gives height 1280 and width 720. If either key is
                            // missing, Integer.valueOf throws, the catch below drops only that
                            // file, and the loop moves on.
                            videos.add(new SavedVideoItem(file1.getName(), file1.getAbsolutePath(), Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)), Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))));
                        }
                } catch (Exception e) {
                }
            }
            // Releases the retriever of the last file opened; earlier ones were released inside
            // the loop.
            if (metadataRetriever != null) {
                try { metadataRetriever.release(); } catch (java.io.IOException ignored) { }
            }
        }
        if (videos.size() > 0) {
            // Each resume that finds videos builds a new two-column vertical grid and a new
            // adapter rather than updating the old adapter.
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            videoList.setLayoutManager(layoutManager);
            adapter = new VideoListAdapter(videos, instance, MyVideo_StatusActivity.this);
            videoList.setAdapter(adapter);
            // The progress bar and empty-state layout are hidden only when there is data;
            // otherwise the empty-state layout is made visible.
            progressBar.setVisibility(View.GONE);
            startCreatingLayout.setVisibility(View.GONE);
        } else {
            startCreatingLayout.setVisibility(View.VISIBLE);
        }

    }

    public final String getStatusDirectory() {
        // Joins the external storage root, the standard Download folder name and Video Status; on
        // a device whose root is /storage/emulated/0, this gives
        // /storage/emulated/0/Download/Video Status.
        return Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "Video Status";
    }



    /**
     * Requires adMobInterstitial to be non-null; onCreate calls this right after creating it,
     * inside its try block.
     */
    public final void loadAdMobRequest() {
        on2 builder = new on2();
        // Two fixed strings go into the builder's d list before ln2 is built from it and passed on
        // through a_4.b.
        builder.d.add("YOUR_TEST_DEVICE_ID");
        builder.d.add("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        ln2 ad = new ln2(builder);
        adMobInterstitial.a_4.b(ad);
    }
}
