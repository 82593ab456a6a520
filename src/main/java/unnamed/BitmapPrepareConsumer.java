/*
 * Passes each result downstream unchanged. Before that, it calls prepareToDraw on the bitmap when
 * the image is a still-open uc1 whose byte size falls within [minBytes, maxBytes].
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Consumer that calls 'prepareToDraw' on Bitmaps in results.
 */
public final class BitmapPrepareConsumer extends bn2 {

    public final int minBytes;
    public final int maxBytes;

    public BitmapPrepareConsumer(cd0 cd0, int minBytes, int maxBytes) {
        super(cd0);
        this.minBytes = minBytes;
        this.maxBytes = maxBytes;
    }

    @Override
    public final void h(int status, Object input) {
        tc1 result = (tc1) input;

        if (result != null && result.F()) {
            pc1 closeableImage = (pc1) result.w();
            uc1 staticBitmap = closeableImage instanceof uc1 ? (uc1) closeableImage : null;
            // A non-uc1 image leaves closed true, so only an open uc1 reaches the bitmap; its e
            // field is read under the image's own lock.
            boolean closed = true;
            if (staticBitmap != null) {
                synchronized (staticBitmap) {
                    closed = staticBitmap.e == null;
                }
            }
            if (!closed && closeableImage instanceof uc1) {
                Bitmap bitmap = ((uc1) closeableImage).g;
                if (bitmap != null) {
                    // Size is row stride times height, so 4000 row bytes by 1000 rows gives
                    // 4,000,000 bytes.
                    int sizeInBytes = bitmap.getRowBytes() * bitmap.getHeight();
                    // call prepareToDraw only if byte count of the bitmap is in the range [minBytes; maxBytes]
                    if ((sizeInBytes >= minBytes) && (sizeInBytes <= maxBytes)) {
                        bitmap.prepareToDraw();
                    }
                }
            }
        }

        b.g(status, result);
    }
}
