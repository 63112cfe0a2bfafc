package app.model;

import java.io.Serializable;

/**
 * A template category; backgroundIndex picks its tile background on the main screen.
 */
public class CategoryItem implements Serializable {
    public int id, backgroundIndex;
    private String name;

    public String getName() {
        return name;
    }
}
