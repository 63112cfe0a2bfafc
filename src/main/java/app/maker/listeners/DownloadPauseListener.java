/*
 * Implements e.e.d_2 with no body. The activity argument is discarded.
 */
package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

public class DownloadPauseListener implements e.e.d_2 {
    public DownloadPauseListener(Vido_PlayVideoActivity activity) {
    }
}
