/*
 * Dismisses the given dialog on any click. The activity passed to the constructor is neither
 * stored nor used.
 */
package app.maker.listeners;

import android.app.Dialog;
import android.view.View;

import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;

public class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Vido_VideoMakingActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
