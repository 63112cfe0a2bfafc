// Stand-in for the downloader's temp-file cleanup (shrunk name e.e.p.a): deletes a cancelled download's temp file.
package e.e.p;

import java.io.File;

public class a implements Runnable {
    private final String t;

    public a(int id, String tempPath) {
        t = tempPath;
    }

    public void run() {
        new File(t).delete();
    }
}
