// Stand-in for the FFmpeg library's FFprobe (shrunk name i.a.a.f): runs the machine's ffprobe like i.a.a.e runs ffmpeg.
package i.a.a;

import android.content.Context;

public class f {
    private static final f F = new f();

    public static f a(Context context) {
        return F;
    }

    public void b(String[] args, c_2 handler) {
        e.run("ffprobe", args, handler);
    }
}
