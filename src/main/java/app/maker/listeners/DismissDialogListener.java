/*
 * A click handler that only dismisses its dialog. The activity argument is accepted but dropped,
 * so nothing else on screen changes.
 */
package app.maker.listeners;

import android.app.Dialog;
import android.view.View;

import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogListener(Vido_VideoMakingActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }
    public void onClick(View v) {
        dialog.dismiss();
    }
}
