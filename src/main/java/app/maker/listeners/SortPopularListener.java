/*
 * Same steps as the other sort options, with "popular": sortOrder is set, loadVideos runs with
 * false and that order, and the sort dialog is dismissed.
 */
package app.maker.listeners;

import android.view.View;

import com.dralatro.videostatus.maker.Vido_MainActivity;

public class SortPopularListener implements View.OnClickListener {
    public final Vido_MainActivity activity;

    public SortPopularListener(Vido_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sortOrder = "popular";
        activity.loadVideos(false, "popular");
        activity.sortDialog.dismiss();
    }
}
