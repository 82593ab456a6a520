package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Drawable helpers the bindings and image requests call, a number parser, and static binding holders of
 * AppComponent (see UnrecordedFactory).
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** As AppCompatResources.getDrawable, but a resource that gives no drawable throws. */
    public static Drawable getDrawableOrThrow(Context context, int id) {
        Drawable drawable = AppCompatResources.getDrawable(context, id);
        if (drawable == null) {
            throw new IllegalStateException("Invalid resource ID: " + id);
        }
        return drawable;
    }

    /** Sets [drawable]'s bounds to its intrinsic size. */
    public static void setIntrinsicBounds(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /** [value] as a decimal int, or [defaultValue] when it is null or not a number. */
    public static int toIntOrDefault(int defaultValue, String value) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static final UnrecordedFactory tintDefault = new UnrecordedFactory("DrawableUtils.tintDefault");
    public static final UnrecordedFactory tintNone = new UnrecordedFactory("DrawableUtils.tintNone");

    /** Hands the APK at [path] to the system's package installer. */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE,
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Deletes [fileName] in [directory] (a missing file is no error). */
    public static void deleteFile(File directory, String fileName) {
        new File(directory, fileName).delete();
    }
}
