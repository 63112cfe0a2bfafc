package app.video.status.core.sort;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their modification time.
 */
public class FileComparator implements Comparator<File> {
    public static final FileComparator INSTANCE = new FileComparator();

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
