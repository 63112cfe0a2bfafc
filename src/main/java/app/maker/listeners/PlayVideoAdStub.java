package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

/**
 * Keeps the activity but never uses it.
 */
public class PlayVideoAdStub implements e.e.e_2 {
    public final Vido_PlayVideoActivity activity;

    public PlayVideoAdStub(Vido_PlayVideoActivity activity) {
        this.activity = activity;
    }
}
