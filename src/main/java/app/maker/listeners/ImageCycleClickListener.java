/*
 * Holds the preview screen and its promo dialog, so that one tap can close the dialog and send the
 * user to the configured link.
 */
package app.maker.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dralatro.videostatus.maker.Vido_SplashActivity;
import com.dralatro.videostatus.maker.Vido_VideoPreviewActivity;

/**
 * A tap on the promo image opens the config's qurekalink and closes the promo dialog.
 */
public class ImageCycleClickListener implements View.OnClickListener {
    public final Vido_VideoPreviewActivity activity;
    public final Dialog dialog;

    public ImageCycleClickListener(Vido_VideoPreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        // Needs statusList entry 0 to have a non-null qurekaLink, because Uri.parse throws on
        // null. startActivity throws if no app can view the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Vido_SplashActivity.statusList.get(0).qurekaLink)));
    }
}
