package app.maker.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.dralatro.videostatus.maker.Vido_StartActivity;

public class BackKeyListener implements DialogInterface.OnKeyListener{
    public BackKeyListener(Vido_StartActivity activity)
    {

    }

    // Consumes the back key so it does not close the dialog
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Other keys return false and reach the dialog as usual. The constructor ignores its
        // activity.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
