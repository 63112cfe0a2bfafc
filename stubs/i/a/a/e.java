// Stand-in for the FFmpeg library's FFmpeg (shrunk name i.a.a.e): runs the machine's ffmpeg, reporting on the main looper.
package i.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class e {
    private static final e E = new e();

    public static e a(Context context) {
        return E;
    }

    /**
     * Starts another process even while one runs, unlike the library, whose execute then throws
     * FFmpegCommandAlreadyRunningException.
     */
    public void b(String[] args, c_2 handler) {
        run("ffmpeg", args, handler);
    }

    static void run(String program, String[] args, c_2 h) {
        Executor main = r -> new Handler(Looper.getMainLooper()).post(r);
        new Thread(() -> {
            StringBuilder all = new StringBuilder();
            try {
                List<String> cmd = new ArrayList<>(List.of(program));
                cmd.addAll(Arrays.asList(args));
                Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                p.getOutputStream().close();
                try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                    for (String line = in.readLine(); line != null; line = in.readLine()) {
                        all.append(line).append('\n');
                        String l = line;
                        main.execute(() -> h.c(l));
                    }
                }
                String out = all.toString();
                if (p.waitFor() == 0) main.execute(() -> h.d(out));
                else main.execute(() -> h.a(out));
            } catch (Exception ex) {
                String out = all + ex.toString();
                main.execute(() -> h.a(out));
            }
        }, program).start();
    }
}
