package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import com.facebook.imagepipeline.transformation.BitmapTransformation

/*
 * The colour filters PostProcessedImageView puts on a decoded image (in no file): each is a colour matrix for the
 * image at [uri]; RateLimiter2 kind 0 applies one as the decode's bitmap transformation.
 */
abstract class ImagePostprocessor(@JvmField val uri: Uri) {
    abstract fun colorMatrix(): ColorMatrix
}

/** Greyscale: no saturation. */
class GreyscalePostprocessor(uri: Uri) : ImagePostprocessor(uri) {
    override fun colorMatrix() = ColorMatrix().apply { setSaturation(0f) }
}

/** Contrast in percent (0 keeps the image, 100 doubles it) about mid-grey, then [brightness] added to each channel. */
open class ContrastPostprocessor(uri: Uri, private val contrast: Int, private val brightness: Int) : ImagePostprocessor(uri) {
    override fun colorMatrix(): ColorMatrix {
        val scale = 1f + contrast / 100f
        val shift = 128f * (1f - scale) + brightness
        return ColorMatrix(floatArrayOf(scale, 0f, 0f, 0f, shift, 0f, scale, 0f, 0f, shift, 0f, 0f, scale, 0f, shift, 0f, 0f, 0f, 1f, 0f))
    }
}

/** [brightness] added to each channel. */
class BrightnessPostprocessor(uri: Uri, brightness: Int) : ContrastPostprocessor(uri, 0, brightness)

/** A bitmap transformation of the decode; kind 0 draws the bitmap again through the filter's colour matrix. */
class RateLimiter2(private val postprocessor: ImagePostprocessor, private val kind: Int) : BitmapTransformation {
    override fun transform(bitmap: Bitmap) {
        val source = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(postprocessor.colorMatrix()) }
        bitmap.eraseColor(0)
        Canvas(bitmap).drawBitmap(source, 0f, 0f, paint)
        source.recycle()
    }

    override fun modifiesTransparency() = false
}
