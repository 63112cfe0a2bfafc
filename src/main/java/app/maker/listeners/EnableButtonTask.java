/*
 * Re-enables the player's action button; PlayVideoCallback posts it through runOnUiThread because
 * views must be changed on the UI thread.
 */
package app.maker.listeners;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;

public class EnableButtonTask implements Runnable {
    public final PlayVideoCallback owner;

    public EnableButtonTask(PlayVideoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Vido_PlayVideoActivity activity = owner.activity;
        activity.actionButton.setEnabled(true);
    }
}
