/*
 * Plays the button_push animation on the clicked view and dismisses the held dialog within the
 * same click.
 */
package app.maker.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_VideoPreviewActivity;

public class AnimatedDismissListener implements View.OnClickListener {
    public final Vido_VideoPreviewActivity activity;
    public final Dialog dialog;
    public AnimatedDismissListener(Vido_VideoPreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    public void onClick(View v) {
        // The animation is loaded with the application context, not the activity, and starts
        // before the dialog is dismissed.
        v.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.button_push));
        dialog.dismiss();
    }
}
