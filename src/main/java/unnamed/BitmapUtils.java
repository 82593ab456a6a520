/*
 * Helpers for sizing bitmaps. They read an image's width, height and color space from a stream
 * without decoding its pixels, give the byte size of one pixel for a Bitmap.Config, and report how
 * many bytes a bitmap occupies.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class BitmapUtils {
    /**
     * Shared pool of scratch buffers lent to decodeImageSize; each buffer it takes is handed back
     * in its finally block.
     */
    public static final BufferPool bufferPool = new BufferPool(12);

    public static ImageDimensions decodeImageSize(InputStream inputStream) {
        Objects.requireNonNull(inputStream);
        BufferPool pool = bufferPool;
        ByteBuffer buffer = (ByteBuffer) pool.acquire();
        // An empty pool yields null, so a new 16 KB buffer is made, and that buffer is still
        // released to the pool afterwards.
        if (buffer == null) {
            buffer = ByteBuffer.allocate(16384);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only bounds are decoded, so decodeStream reads the header and the results come from the
        // out fields rather than a bitmap.
        options.inJustDecodeBounds = true;
        try {
            options.inTempStorage = buffer.array();
            BitmapFactory.decodeStream(inputStream, null, options);
            ColorSpace colorSpace = options.outColorSpace;
            return new ImageDimensions(options.outWidth, options.outHeight, colorSpace);
        } finally {
            pool.release(buffer);
        }
    }

    /**
     * Example: ARGB_8888 gives 4, so 100 by 50 pixels take 20,000 bytes; any config not listed
     * throws.
     */
    public static int bytesPerPixel(Bitmap.Config config) {
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            case HARDWARE:
            case ARGB_8888:
                return 4;
            default:
                throw new UnsupportedOperationException("The provided Bitmap.Config is not supported");
        }
    }

    public static int allocationSize(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException unused) {
            return bitmap.getByteCount();
        }
    }
}
