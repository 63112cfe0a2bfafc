/*
 * Click handler that dismisses the dialog it was built with; the activity argument is accepted but
 * not stored.
 */
package app.maker.listeners;

import android.app.Dialog;
import android.view.View;

import com.dralatro.videostatus.maker.Vido_StartActivity;

public class DialogDismissListener implements View.OnClickListener{
    public final Dialog dialog;

    public DialogDismissListener(Vido_StartActivity activity, Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
