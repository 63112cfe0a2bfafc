// Stand-in for ExoPlayer's PlayerView: an empty frame that keeps the player it is given.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import e.g.b.b.w0;

public class PlayerView extends FrameLayout {
    private w0 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(w0 player) {
        this.player = player;
    }

    public w0 getPlayer() {
        return player;
    }

    public void d() {
    }
}
