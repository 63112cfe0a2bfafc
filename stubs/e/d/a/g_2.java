// Stand-in for Glide's request builder (shrunk name e.d.a.g_2): loads a URL, file, Uri or drawable id into an ImageView.
package e.d.a;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g_2 {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    // The latest request per view, so a recycled row does not show an older, slower image.
    private static final Map<ImageView, g_2> LATEST = new WeakHashMap<>();
    private final Context context;
    public Object G;
    public boolean K;

    g_2(Context context) {
        this.context = context;
    }

    /**
     * Nothing is cached here, so every call reads and decodes the source again, unlike Glide's
     * memory and disk caches.
     */
    public void y(ImageView view) {
        LATEST.put(view, this);
        Object model = K ? G : null;
        if (model instanceof Integer id) {
            view.setImageResource(id);
            return;
        }
        view.setImageDrawable(null);
        if (model == null) {
            return;
        }
        // A view not yet laid out gets a 1080-pixel decode here, whereas Glide waits for layout to
        // learn the size.
        int size = Math.max(view.getWidth(), view.getHeight());
        Uri uri = toUri(model);
        LOADER.execute(() -> {
            Bitmap bitmap = decode(uri, size > 0 ? size : 1080);
            new Handler(Looper.getMainLooper()).post(() -> {
                // Older requests are dropped only when their result arrives; Glide clears the
                // view's previous request as soon as a new one starts.
                if (LATEST.get(view) == this && bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Uri toUri(Object model) {
        if (model instanceof Uri uri) {
            return uri;
        }
        if (model instanceof File file) {
            return Uri.fromFile(file);
        }
        Uri uri = Uri.parse(model.toString());
        return uri.getScheme() == null ? Uri.fromFile(new File(model.toString())) : uri;
    }

    private Bitmap decode(Uri uri, int size) {
        try {
            byte[] data = read(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= size) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            return bitmap != null ? bitmap : videoFrame(uri);
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] read(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme) ? new URL(uri.toString()).openStream()
                : ContentResolver.SCHEME_FILE.equals(scheme) ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private Bitmap videoFrame(Uri uri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                retriever.setDataSource(uri.toString(), Map.of());
            } else {
                retriever.setDataSource(context, uri);
            }
            return retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
    }
}
