// Stand-in for the AndroidX/downloader utility (shrunk name d.i.b.b): builds a download's temporary file path.
package d.i.b;

import java.io.File;

public class b {
    public static String K(String dir, String name) {
        return dir + File.separator + name + ".temp";
    }
}
