package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

/**
 * Holds the play screen; EnableButtonTask reaches it through this field.
 */
public class PlayVideoCallback implements e.e.c_2 {
    public final Vido_PlayVideoActivity activity;

    public PlayVideoCallback(Vido_PlayVideoActivity activity) {
        this.activity = activity;
    }
}
