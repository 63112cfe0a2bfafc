package app.model;

/**
 * One image slot of a template: the template's default picture until the user picks one.
 */
public class ImageItem {
    public String defaultImage, selectedImage;

    public ImageItem(String defaultImage) {
        this.defaultImage = defaultImage;
    }
}
