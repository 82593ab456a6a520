package unnamed;

import android.graphics.Bitmap;

/** Takes a loaded bitmap; the bitmap is recycled after the call (DelegatingHandler kind 0). */
public interface BitmapHandler {
    void handle(Bitmap bitmap);
}
