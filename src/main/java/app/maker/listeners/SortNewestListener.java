/*
 * Sort-option click that stores "newest" as the main screen's sortOrder, reloads the videos with
 * that order and false as the first argument, then closes the sort dialog.
 */
package app.maker.listeners;

import android.view.View;

import com.dralatro.videostatus.maker.Vido_MainActivity;

public class SortNewestListener implements View.OnClickListener {
    public final Vido_MainActivity activity;

    public SortNewestListener(Vido_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sortOrder = "newest";
        activity.loadVideos(false, "newest");
        activity.sortDialog.dismiss();
    }
}
