/*
 * An empty e.e.b implementation that keeps no reference to the given activity.
 */
package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

public class DownloadStartListener implements e.e.b {
    public DownloadStartListener(Vido_PlayVideoActivity activity) {
    }
}
