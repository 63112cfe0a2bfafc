/*
 * Implements e.g.b.c.a.z.c_2 with an empty a method. Both the event and the activity are ignored.
 */
package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

public class PlayVideoAdListener implements e.g.b.c.a.z.c_2 {
    public PlayVideoAdListener(Vido_PlayVideoActivity activity) {
    }
    public void a(e.g.b.c.a.z.b event) {
    }
}
