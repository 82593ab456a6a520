package unnamed

import android.view.View
import java.io.Closeable

/**
 * Closing helpers that compiled Kotlin `use` blocks call: the resource is closed, and a failure
 * while closing is added to the error that ended the block instead of hiding it.
 */
object AppUtils2 {
    @JvmStatic
    fun closeSafely(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) = closeSafely(closeable, cause)

    /**
     * Links the shown items of a side menu page in their order: down from one goes to the next,
     * up from the next comes back.
     */
    @JvmStatic
    fun linkFocusChain(items: List<MenuItem>) {
        items.filterIsInstance<View>()
            .filter { it.visibility == View.VISIBLE }
            .zipWithNext { upper, lower ->
                upper.nextFocusDownId = lower.id
                lower.nextFocusUpId = upper.id
            }
    }
}
