package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.function.Supplier;

/**
 * An app's icon or banner: where the drawable comes from, and a soft reference to the one loaded
 * last, which the app cards and their view model reload from the source once it is cleared.
 */
public final class AppImage {
    public final Supplier<Drawable> source;
    public SoftReference<Drawable> cache = new SoftReference<>(null);

    public AppImage(Supplier<Drawable> source) {
        this.source = source;
    }
}
