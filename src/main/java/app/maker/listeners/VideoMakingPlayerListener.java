/*
 * Implements e.g.b.b.q0.a for the video-making screen. Most callbacks are empty, three pass this
 * listener and their arguments to static methods of e.g.b.b.p0, and u drives the activity's
 * progressBar.
 */
package app.maker.listeners;

import android.view.View;

import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;

public class VideoMakingPlayerListener implements e.g.b.b.q0.a {
    public final Vido_VideoMakingActivity activity;
    public VideoMakingPlayerListener(Vido_VideoMakingActivity activity) {
        this.activity = activity;
    }
    public void g(int playbackState) {
    }
    public void y(int value) {
    }
    public void F(e.g.b.b.i1.c0 trackGroups, e.g.b.b.k1.h_2 trackSelections) {
    }
    public void a() {
    }
    public void e(int value) {
        e.g.b.b.p0.d(this, value);
    }
    public void f(boolean flag) {
    }
    public void I(e.g.b.b.n0 parameters) {
    }
    public void K(boolean flag) {
        e.g.b.b.p0.a(this, flag);
    }
    /**
     * Empty, so an error passed to k leaves the progress bar in whatever state u last set.
     */
    public void k(e.g.b.b.a0 error) {
    }
    public void m(e.g.b.b.x0 timeline, int value) {
        e.g.b.b.p0.j(this, timeline, value);
    }
    public void r(boolean flag) {
    }
    /**
     * The three-argument x is left empty, while the two-argument m forwards through e.g.b.b.p0.j.
     */
    public void x(e.g.b.b.x0 timeline, Object manifest, int value) {
    }
    /**
     * State 2 (buffering) shows the progress bar. Every other state hides it as INVISIBLE, which
     * keeps its layout space.
     */
    public void u(boolean playWhenReady, int playbackState) {
        activity.progressBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
