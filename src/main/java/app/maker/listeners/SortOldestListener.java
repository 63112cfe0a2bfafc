/*
 * Same steps as the other sort options, with "oldest": sortOrder is set, loadVideos runs with
 * false and that order, and the sort dialog is dismissed.
 */
package app.maker.listeners;

import android.view.View;

import com.dralatro.videostatus.maker.Vido_MainActivity;

public class SortOldestListener implements View.OnClickListener {
    public final Vido_MainActivity activity;


    public SortOldestListener(Vido_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sortOrder = "oldest";
        activity.loadVideos(false, "oldest");
        activity.sortDialog.dismiss();
    }
}
