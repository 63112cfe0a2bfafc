/*
 * Opens the default shared preferences through the application context and reads the KEY_ASYNC
 * flag once, at construction, defaulting to false; this class never re-reads it.
 */
package app.maker.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AsyncPrefs {
    public static volatile AsyncPrefs instance;

    public final SharedPreferences prefs;
    public boolean asyncEnabled;

    public AsyncPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        asyncEnabled = prefs.getBoolean("KEY_ASYNC", false);
    }
}
