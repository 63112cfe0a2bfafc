/*
 * An empty e.g.b.c.a.z.c_2 implementation. The initialization status passed to a is never read.
 */
package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;

public class VideoMakingAdListener implements e.g.b.c.a.z.c_2 {
    public VideoMakingAdListener(Vido_VideoMakingActivity activity){}
    public void a(e.g.b.c.a.z.b initializationStatus) {
    }
}
