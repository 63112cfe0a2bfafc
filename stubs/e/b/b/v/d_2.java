// Stand-in for the network queue's disk cache (shrunk name e.b.b.v.d_2): one file per cache key in its folder.
package e.b.b.v;

import e.b.b.l;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public class d_2 implements l {
    private final File a;

    public d_2(File dir) {
        a = dir;
    }

    private File c(String key) {
        return new File(a, UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
    }

    @Override
    public synchronized byte[] a(String key) {
        try {
            File f = c(key);
            return f.exists() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public synchronized void b(String key, byte[] data) {
        try {
            a.mkdirs();
            File tmp = new File(a, "tmp");
            Files.write(tmp.toPath(), data);
            Files.move(tmp.toPath(), c(key).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The cache is best effort: the response is still delivered.
        }
    }
}
