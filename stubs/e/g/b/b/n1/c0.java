// Stand-in for ExoPlayer's utilities (shrunk name e.g.b.b.n1.c0): builds the user-agent string.
package e.g.b.b.n1;

import android.content.Context;
import android.os.Build;

public final class c0 {
    public static String o(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "?";
        }
        return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
