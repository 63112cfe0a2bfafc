/*
 * Keeps the main activity as a final reference and implements SubcategoryListener without
 * declaring any methods of its own.
 */
package app.maker.listeners;

import app.category.SubcategoryListAdapter;
import com.dralatro.videostatus.maker.Vido_MainActivity;

public final class MainActivityHolder implements SubcategoryListAdapter.SubcategoryListener {
    public final Vido_MainActivity activity;

    public MainActivityHolder(Vido_MainActivity activity) {
        this.activity = activity;
    }
}
