/*
 * Each tab opens one screen and finishes this one, so back from the opened screen does not come
 * here.
 */
package com.dralatro.videostatus.maker.cingari_videostatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_MyVideosActivity;

import d.b.c.h_2;

/**
 * The watch-status screen that the tabs open; its own tabs lead to the templates, my videos and
 * the status videos.
 */
public class ActWatchStatusVideo extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_status);
        openOnClick(R.id.template_status, Vido_MainActivity.class);
        openOnClick(R.id.mycreation, Vido_MyVideosActivity.class);
        openOnClick(R.id.gotostatus, MyVideo_StatusActivity.class);
    }

    /**
     * Binds one view to one screen class; every tab wired through here both starts its screen and
     * finishes this activity.
     */
    public void openOnClick(int viewId, final Class<?> screen) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActWatchStatusVideo.this, screen));
                finish();
            }
        });
    }
}
