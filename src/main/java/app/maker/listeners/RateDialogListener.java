/*
 * Click handler for the rate dialog: it dismisses the dialog, opens the app's store listing with
 * ACTION_VIEW and finishes the start activity.
 */
package app.maker.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dralatro.videostatus.maker.Vido_StartActivity;

public class RateDialogListener implements View.OnClickListener{

    public final Dialog dialog;
    public final Vido_StartActivity activity;

    public RateDialogListener(Vido_StartActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first so that it doesn't outlive its activity window when finish
        // runs below.
        dialog.dismiss();
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dralatro.videostatus.maker")), 153);
        activity.finish();
    }
}
