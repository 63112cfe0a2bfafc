/*
 * Starts choosing an image for the tapped slot of the video-making screen, reached through the
 * static Vido_VideoMakingActivity.instance. If the screen's progress view is not visible, it
 * launches a content chooser for images at once. If the progress view is visible, it first shows a
 * confirmation dialog whose close, yes and no buttons each get their own listener. The chosen
 * image comes back to the activity's onActivityResult under request code 9162.
 */
package app.category;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;

import app.maker.listeners.CloseDialogListener;
import app.maker.listeners.DismissDialogListener;

public class PickImageClickListener implements View.OnClickListener {

    public final ImageListAdapter.ImageViewHolder holder;

    public PickImageClickListener(ImageListAdapter adapter, ImageListAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // instance must already be set, or this tap throws NullPointerException.
        Vido_VideoMakingActivity activity = Vido_VideoMakingActivity.instance;
        int position = holder.e();
        // The slot is recorded either way, so the image picked after the dialog's "yes" fills it;
        // the picker starts at once only when the progress view is not visible.
        activity.selectedImagePosition = position;
        if (activity.progressView.getVisibility() != View.VISIBLE) {
            try {
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 9162);
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            // A running progress has to be confirmed before the image is replaced
            activity.progressView.startAnimation(activity.progressAnimation);
            Dialog dialog = new Dialog(activity);
            // The exit-screen dialog layout is reused, with only its title text replaced by the
            // warning.
            dialog.setContentView(R.layout.dialog_exit_screen);
            TextView message = dialog.findViewById(R.id.tv_title);
            message.setText("Changing an image will stop current progress.");
            dialog.findViewById(R.id.iv_close).setOnClickListener(new CloseDialogListener(activity, dialog));
            // Yes is handled by the PickImageClickListener in app.maker.listeners, not by this
            // class.
            dialog.findViewById(R.id.btn_yes).setOnClickListener(new app.maker.listeners.PickImageClickListener(activity, dialog));
            dialog.findViewById(R.id.btn_no).setOnClickListener(new DismissDialogListener(activity, dialog));
            dialog.show();
        }
    }
}
