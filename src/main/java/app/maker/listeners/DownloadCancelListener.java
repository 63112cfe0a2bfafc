/*
 * An empty implementation of e.e.f_2 whose constructor ignores the activity passed in.
 */
package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

public class DownloadCancelListener implements e.e.f_2 {
    public DownloadCancelListener(Vido_PlayVideoActivity activity) {
    }
}
