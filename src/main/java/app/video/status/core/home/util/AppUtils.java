package app.video.status.core.home.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class AppUtils {
    /**
     * Replaces the static Typeface field of that name (DEFAULT, SERIF...) with the font from the
     * assets, so every view that uses the family draws with it.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, Typeface.createFromAsset(context.getAssets(), fontAssetName));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
