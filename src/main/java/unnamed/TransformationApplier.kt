/*
 * Runs a loaded image through a list of bitmap transformations. It first gets a bitmap from the
 * drawable, then passes it through each transformation in turn, notifying the listener before and
 * after. It returns a new result with the transformed drawable, keeping the original metadata,
 * data source and placeholder flag.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toDrawable
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

internal suspend fun transformationApplier(
    result: JoinResult,
    options: ActivityInfo1,
    transformations: List<ImageTransformation>,
    eventListener: ImageLoadListener,
    request: ImageLoadRequest,
): JoinResult {
    val drawable = result.drawable

    // Reuse the bitmap when its config is supported, otherwise draw the drawable into a new one.
    var transformed =
        if (drawable is BitmapDrawable &&
            (drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) in SUPPORTED_BITMAP_CONFIGS
        ) {
            drawable.bitmap
        } else {
            // The converted bitmap uses the options' config, size, scale and inexact-size flag.
            TraceUtils.convertToBitmap(
                drawable, options.config,
                options.size,
                options.scale,
                options.allowInexactSize,
            )
        }

    eventListener.applyingTransformations()

    // Each transformation receives the previous output, so the list order is the order applied; an
    // empty list returns the starting bitmap rewrapped. ensureActive throws CancellationException
    // between steps once the job is cancelled.
    for (transformation in transformations) {
        transformed = transformation.transform(transformed, options.size)
        coroutineContext.ensureActive()
    }

    eventListener.transformationsApplied()

    // Wrapping uses the request context's resources, so the drawable takes that display density.
    val transformedDrawable =
        transformed.toDrawable(request.context.resources)

    return JoinResult(
        drawable = transformedDrawable,
        metadata = result.metadata,
        dataSource = result.dataSource,
        isPlaceholderCached = result.isPlaceholderCached
    )
}
