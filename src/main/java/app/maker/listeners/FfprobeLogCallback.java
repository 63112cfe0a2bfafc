/*
 * Logs the same way under the tag versionFFprobe. Methods c and d write fixed words and drop their
 * argument, while a appends the message to onFailure.
 */
package app.maker.listeners;

import android.util.Log;

import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;

public class FfprobeLogCallback extends i.a.a.c_2 {
    public FfprobeLogCallback(Vido_VideoMakingActivity activity) {
    }
    public void c(String message) {
        Log.e("versionFFprobe", "onProgress");
    }
    public void d(String message) {
        Log.e("versionFFprobe", "onSuccess");
    }
    public void a(String message) {
        Log.e("versionFFprobe", "onFailure" + message);
    }
}
