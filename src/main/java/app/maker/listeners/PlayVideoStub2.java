package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

/**
 * Holds no state. The activity argument is not kept.
 */
public class PlayVideoStub2 implements e.e.d_2 {
    public PlayVideoStub2(Vido_PlayVideoActivity activity) {
    }
}
