package app.model;

/**
 * A video file on the device, with its size read from the file's metadata.
 */
public class SavedVideoItem {
    public String name, path;
    public int height, width;

    public SavedVideoItem(String name, String path, int height, int width) {
        this.name = name;
        this.path = path;
        this.height = height;
        this.width = width;
    }
}
