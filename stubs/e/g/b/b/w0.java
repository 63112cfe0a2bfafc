// Stand-in for ExoPlayer's SimpleExoPlayer (shrunk name e.g.b.b.w0): holds its state and tells listeners buffering then ready; decodes nothing.
package e.g.b.b;

import android.os.Handler;
import android.os.Looper;
import e.g.b.b.i1.p;

public class w0 {
    public final s c = new s();
    public p source;
    public boolean playWhenReady;
    public int playbackState = 1; // 1 idle, 2 buffering, 3 ready
    public int repeatMode;
    public boolean released;

    public void d(p mediaSource) {
        source = mediaSource;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> report(2));
        main.post(() -> report(3));
    }

    private void report(int state) {
        if (released) {
            return;
        }
        playbackState = state;
        for (s.a holder : c.h) {
            holder.listener.u(playWhenReady, state);
        }
    }

    public void w0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void C0(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    // Called by the app for no visible effect; nothing to do in a player that decodes nothing.
    public void j0() {
    }

    public void m() {
    }

    public void e() {
        released = true;
        playbackState = 1;
    }
}
