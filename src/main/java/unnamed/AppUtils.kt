/*
 * Static helpers for bitmap scaling, bounded rounding, nullable equality, status lookup and
 * system-property reads. The property readers are chained: getSystemPropertyInt builds on
 * getSystemProperty. A failed lookup is logged and turned into null, so the integer reader falls
 * back to its default instead of throwing.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF

/**
 * The app's pieces of the class R8 merged with library helpers (kotlin-reflect, androidx concurrent-futures and
 * ResourcesCompat, Fresco's init, coroutines, material colours): their copies stand in src/main/library-kinds/AppUtils.kt.
 */
abstract class AppUtils {

    companion object {

        @JvmStatic
        fun scaleBitmap(
            bitmap: Bitmap,
            desiredWidth: Float,
            desiredHeight: Float,
        ): Bitmap {
            // Non-positive sizes are replaced by 1, so neither rectangle has zero area. For
            // example, a 0×200 bitmap is treated as 1×200.
            val origW = if (bitmap.width > 0) bitmap.width else 1
            val origH = if (bitmap.height > 0) bitmap.height else 1
            val targetW = if (desiredWidth > 0f) desiredWidth else 1f
            val targetH = if (desiredHeight > 0f) desiredHeight else 1f

            val matrix = Matrix().apply {
                // CENTER keeps the aspect ratio. A 200×100 bitmap fitted into 50×50 scales both
                // axes by 0.25, so the filtered result is about 50×25.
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

        @JvmStatic
        fun roundToInt(value: Double): Int {
            // Values outside the Int range clamp to its ends before rounding, so 3e9 gives
            // Int.MAX_VALUE instead of overflowing.
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            if (value > Int.MAX_VALUE) return Int.MAX_VALUE
            return if (value < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(value).toInt()
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            // Math.round on a Float already returns an Int and saturates out-of-range values, so
            // no explicit clamp is needed.
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return Math
                .round(value)
        }

        @JvmStatic
        fun equalsNullable(
            left: Any?,
            right: Any?,
        ): Boolean = left == right

        @JvmStatic
        fun statusFromString(status: String): DownloadStatus {
            var downloadStatus =
                DownloadStatus.values().firstOrNull {
                    it.value == status
                }
            // A string matching no entry's value maps to NONE rather than null.
            if (null == downloadStatus) downloadStatus = DownloadStatus.NONE
            return downloadStatus
        }

        @JvmStatic
        fun getSystemPropertyInt(defaultValue: Int, key: String): Int {
            val value = getSystemProperty(key)

            if (null != value) {
                // A missing property or non-numeric text falls through to defaultValue.
                val parsed = value.toIntOrNull()

                if (null != parsed) return parsed
            }

            return defaultValue
        }

        @JvmStatic
        fun getSystemProperty(key: String): String? {
            return try {
                // SystemProperties is reached by reflection. Any failure, including a null result
                // failing the String cast, is logged and yields null.
                val clazz = Class.forName("android.os.SystemProperties")
                val method = clazz.getMethod("get", String::class.java)
                method.invoke(clazz, key) as String
            } catch (e: Exception) {
                AppLog.tree.error(e, "Cannot get system property '%s'", key)
                null
            }
        }
    }
}
