package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

/**
 * Holds no state. The activity argument is not kept.
 */
public class PlayVideoStub3 implements e.e.f_2 {
    public PlayVideoStub3(Vido_PlayVideoActivity activity) {
    }
}
