/*
 * Resets the slideshow to index 0, removes any pending task, hides the options panel and closes
 * the dialog. Then it asks the system for an image picker with request code 9162.
 */
package app.maker.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;

public class PickImageClickListener implements View.OnClickListener {
    public final Vido_VideoMakingActivity activity;
    public final Dialog dialog;
    public PickImageClickListener(Vido_VideoMakingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    /**
     * The slideshow reset and the hidden panel happen before the picker opens, so
     * they stay in effect even if no picker app exists.
     */
    public void onClick(View v) {
        activity.currentIndex = 0;
        activity.slider.b(0, true);
        if (activity.taskHandler.c(activity.pendingTask)) {
            activity.taskHandler.d(activity.pendingTask);
        }
        activity.optionsPanel.setVisibility(View.GONE);
        dialog.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 9162);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the intent, only a short toast appears, and by then the
            // dialog is already gone.
            Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
