package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF

/** AppUtils' bitmap scaling, on its own so that the views using it build while AppUtils does not. */
object BitmapScaling {
    @JvmStatic
    fun scaleBitmap(
        bitmap: Bitmap,
        desiredWidth: Float,
        desiredHeight: Float,
    ): Bitmap {
        // Non-positive sizes are clamped to 1 so neither rectangle is empty when the matrix is
        // computed.
        val origW = if (bitmap.width > 0) bitmap.width else 1
        val origH = if (bitmap.height > 0) bitmap.height else 1
        val targetW = if (desiredWidth > 0f) desiredWidth else 1f
        val targetH = if (desiredHeight > 0f) desiredHeight else 1f

        // CENTER keeps the aspect ratio. For example, 200x100 scaled to 100x100 gives a factor
        // of 0.5 and a 100x50 bitmap.
        val matrix = Matrix().apply {
            setRectToRect(
                RectF(0f, 0f, origW.toFloat(), origH.toFloat()),
                RectF(0f, 0f, targetW, targetH),
                Matrix.ScaleToFit.CENTER,
            )
        }
        return Bitmap
            .createBitmap(
                bitmap,
                0,
                0,
                origW,
                origH,
                matrix,
                true,
            )
    }
}
