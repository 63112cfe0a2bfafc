package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A video template as the content server sends it: the template file, its size, thumbnail and the
 * default pictures of its image slots.
 */
public class VideoItem implements Serializable {
    private int id, categoryId, width, height, popularity;
    private String title, thumbnail, videoUrl, date;
    private boolean isNew, isHot;
    private ArrayList<String> images = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isHot() {
        return isHot;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
