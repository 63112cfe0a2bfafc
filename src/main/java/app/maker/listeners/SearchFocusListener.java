/*
 * Hides the soft keyboard when the watched view loses focus, using the window's currently focused
 * view to supply the window token.
 */
package app.maker.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dralatro.videostatus.maker.Vido_SearchActivity;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final Vido_SearchActivity activity;

    public SearchFocusListener(Vido_SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // After focus moves, the window may have no focused view, and then the keyboard is
                // left as is. Exceptions are printed and swallowed, so a failure stays inside this
                // callback.
                if (activity.getWindow().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(activity.getWindow().getCurrentFocus().getWindowToken(), 0);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
