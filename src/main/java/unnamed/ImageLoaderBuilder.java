/*
 * Holds mutable settings for an image loader, starting with RGB 565 off, hardware bitmaps on and
 * default settings, and requires a non-null context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Objects;

public final class ImageLoaderBuilder {
    public Bitmap.Config bitmapConfig;
    public MemoryCacheProvider memoryCacheProvider;
    public DiskCacheProvider diskCacheProvider;
    public CallFactoryProvider callFactoryProvider;
    public boolean allowRgb565 = false;
    public boolean allowHardware = true;
    public final LoaderOptions options = new LoaderOptions();
    public final boolean useDefaults;
    public final LoaderSettings settings;
    public final Context context;

    public ImageLoaderBuilder(Context context) {
        useDefaults = true;
        settings = new LoaderSettings(4);
        // A null context throws NullPointerException here, after useDefaults and settings have
        // already been assigned.
        Objects.requireNonNull(context);
        this.context = context;
    }
}
