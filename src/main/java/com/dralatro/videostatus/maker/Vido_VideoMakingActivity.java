/*
 * Builds a user video from a downloaded template. onCreate decodes the template and runs
 * "-version" through both command runners. It adds one ImageItem and one slider page per template
 * image and plays the local file from getTemplateFile, so the download on the player screen must
 * have finished first. pendingTask advances the slider every 2000 ms and posts itself again.
 * onActivityResult swaps the selected slot's picture and reposts the task when needed, and
 * onDestroy stops it. renderVideo turns the slots plus the template into one filter graph and
 * opens the preview when the run succeeds.
 */
package com.dralatro.videostatus.maker;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import d.b.c.h_2;

import app.category.ImageListAdapter;
import app.maker.listeners.FfmpegLogCallback;
import app.maker.listeners.FfprobeLogCallback;
import app.maker.listeners.VideoMakingAdListener;
import app.maker.listeners.VideoMakingPlayerListener;
import app.model.ImageItem;
import app.model.VideoItem;
import app.video.status.core.home.util.AppHelper;
import e.g.b.b.w0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The making screen: the template's image slots, where the user puts their own pictures, a
 * slideshow of them, the template playing, and the control that renders the video with FFmpeg.
 */
public class Vido_VideoMakingActivity extends h_2 {
    public static Vido_VideoMakingActivity instance;
    public VideoItem videoObject;
    /**
     * Index-aligned with the slider pages and the adapter rows, so slot i is page i and render
     * input i.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();
    public ImageListAdapter imageAdapter;
    public LinearLayout progressView, optionsPanel;
    public Animation progressAnimation;
    /**
     * selectedImagePosition is the slot that onActivityResult fills, so it must be set before the
     * picker is launched; currentIndex is the page the slider shows.
     */
    public int selectedImagePosition, currentIndex;
    public ViewPager slider;
    public e.m.a.a taskHandler = new e.m.a.a();
    public Runnable pendingTask;
    public ProgressBar progressBar;
    public w0 player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_making);
        instance = this;
        videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoItem.class);
        e.g.b.b.l1.g_2.n(this, new VideoMakingAdListener(this));
        // Replies from both "-version" runs go to log callbacks built with this activity.
        i.a.a.e.a(this).b(new String[]{"-version"}, new FfmpegLogCallback(this));
        i.a.a.f.a(this).b(new String[]{"-version"}, new FfprobeLogCallback(this));
        progressView = findViewById(R.id.progress_view);
        optionsPanel = findViewById(R.id.options_panel);
        progressAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        progressBar = findViewById(R.id.progressBar_exoplayer);
        slider = findViewById(R.id.slider);
        for (String image : videoObject.getImages()) {
            images.add(new ImageItem(image));
            ImageView page = new ImageView(this);
            slider.addView(page);
            e.d.a.b.e(this).l(image).y(page);
        }
        RecyclerView imageRecycler = findViewById(R.id.rv_images);
        imageRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imageAdapter = new ImageListAdapter(this, images);
        imageRecycler.setAdapter(imageAdapter);
        pendingTask = new Runnable() {
            @Override
            public void run() {
                currentIndex = (currentIndex + 1) % images.size();
                slider.b(currentIndex, true);
                // Posting itself again keeps the cycle running every 2000 ms until onDestroy
                // removes it.
                taskHandler.b(this, 2000);
            }
        };
        // The first step is delayed too, so page 0 stays up for two seconds.
        taskHandler.b(pendingTask, 2000);
        player = AppHelper.startPlayer(this, findViewById(R.id.exo_player_video_detail),
                Uri.fromFile(Vido_PlayVideoActivity.getTemplateFile(this, videoObject)), new VideoMakingPlayerListener(this));
        findViewById(R.id.btn_render).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renderVideo();
            }
        });
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The picked image (request 9162) is copied into the cache and fills the selected slot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker and a result without a URI all leave the slot
        // unchanged.
        if (requestCode != 9162 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Slot number plus time gives a new name on each pick, so picking slot 2 twice gives two
        // files, slot2_<t1> and slot2_<t2>.
        File copy = new File(getCacheDir(), "slot" + selectedImagePosition + "_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Toast.makeText(this, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            // On a failed copy, the slot keeps its earlier picture and the screen does not change.
            return;
        }
        // Setting selectedImage is what makes renderVideo use this copy instead of defaultImage.
        images.get(selectedImagePosition).selectedImage = copy.getAbsolutePath();
        imageAdapter.b_3.b();
        // The page at the same index shows the new picture; this relies on pages having been added
        // in slot order.
        e.d.a.b.e(this).l(copy.getAbsolutePath()).y((ImageView) slider.getChildAt(selectedImagePosition));
        optionsPanel.setVisibility(View.VISIBLE);
        // The task is posted only when taskHandler.c returns false for it, so it is not queued
        // twice.
        if (!taskHandler.c(pendingTask)) {
            taskHandler.b(pendingTask, 2000);
        }
    }

    /**
     * Runs FFmpeg: each slot's picture (the user's where picked) for two seconds, then the
     * template, all at the template's size, into the Created folder; then the preview opens.
     */
    public void renderVideo() {
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "MusicLyricaly Video", "Created");
        folder.mkdirs();
        final String fileName = "Video_" + System.currentTimeMillis() + ".mp4";
        final File output = new File(folder, fileName);
        // Every input is scaled to the template's size with square pixels, because concat needs
        // frames of one size; 720x1280 gives "scale=720:1280,setsar=1,".
        String size = "scale=" + videoObject.getWidth() + ":" + videoObject.getHeight() + ",setsar=1,";
        ArrayList<String> command = new ArrayList<>(Arrays.asList("-y"));
        StringBuilder filter = new StringBuilder();
        StringBuilder parts = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            ImageItem item = images.get(i);
            command.addAll(Arrays.asList("-i", item.selectedImage != null ? item.selectedImage : item.defaultImage));
            // Each still is repeated 49 more times, giving 50 frames, and stamped at 25 fps, so
            // each picture lasts 50/25 = 2 seconds.
            filter.append("[").append(i).append(":v]").append(size).append("loop=loop=49:size=1:start=0,setpts=N/25/TB,format=yuv420p[v").append(i).append("];");
            parts.append("[v").append(i).append("]");
        }
        // Slots are inputs 0 to n-1, so the template is input n; with 3 slots it is [3:v].
        int last = images.size();
        command.addAll(Arrays.asList("-i", Vido_PlayVideoActivity.getTemplateFile(this, videoObject).getAbsolutePath()));
        filter.append("[").append(last).append(":v]").append(size).append("fps=25,setpts=N/25/TB,format=yuv420p[v").append(last).append("];");
        // With 3 slots this writes [v0][v1][v2][v3]concat=n=4:v=1:a=0[out], so the stills play
        // first and the template plays last.
        filter.append(parts).append("[v").append(last).append("]concat=n=").append(last + 1).append(":v=1:a=0[out]");
        // Only the joined video stream is mapped, so the output has no audio track.
        command.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]", "-c:v", "mpeg4", "-q:v", "5", output.getAbsolutePath()));
        progressView.setVisibility(View.VISIBLE);
        i.a.a.e.a(this).b(command.toArray(new String[0]), new i.a.a.c_2() {
            @Override
            public void d(String message) {
                progressView.setVisibility(View.GONE);
                Intent intent = new Intent(Vido_VideoMakingActivity.this, Vido_VideoPreviewActivity.class);
                intent.putExtra("filePath", output.getAbsolutePath());
                intent.putExtra("video_object", new Gson().toJson(videoObject));
                intent.putExtra("fileName", fileName);
                startActivity(intent);
            }

            // The output file is deleted, so a failed run leaves nothing in the Created folder.
            @Override
            public void a(String message) {
                progressView.setVisibility(View.GONE);
                output.delete();
                Toast.makeText(Vido_VideoMakingActivity.this, "Failed to create video", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-posting slider task before the player started in onCreate is released.
        taskHandler.d(pendingTask);
        player.e();
    }
}
