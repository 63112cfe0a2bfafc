/*
 * Logs each of the three overridden i.a.a.c_2 callbacks at error level under the tag
 * versionFFmpeg. Only a(String) adds the received message to the log line.
 */
package app.maker.listeners;

import android.util.Log;

import com.dralatro.videostatus.maker.Vido_VideoMakingActivity;

public class FfmpegLogCallback extends i.a.a.c_2 {
    public FfmpegLogCallback(Vido_VideoMakingActivity activity) {
    }
    public void c(String message) {
        Log.e("versionFFmpeg", "onProgress");
    }
    public void d(String message) {
        Log.e("versionFFmpeg", "onSuccess");
    }
    public void a(String message) {
        Log.e("versionFFmpeg", "onFailure" + message);
    }
}
