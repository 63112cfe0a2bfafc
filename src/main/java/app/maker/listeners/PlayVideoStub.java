package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

/**
 * Holds no state. The activity argument is not kept.
 */
public class PlayVideoStub implements e.e.b {
    public PlayVideoStub(Vido_PlayVideoActivity activity) {
    }
}
