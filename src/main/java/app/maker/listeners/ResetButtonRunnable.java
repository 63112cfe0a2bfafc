/*
 * A Runnable that, when run, re-enables the actionButton of the activity reached through the given
 * PlayVideoCallback.
 */
package app.maker.listeners;

public class ResetButtonRunnable implements Runnable {
    public final PlayVideoCallback holder;
    public ResetButtonRunnable(PlayVideoCallback holder) {
        this.holder = holder;
    }
    public void run() {
        this.holder.activity.actionButton.setEnabled(true);
    }
}
