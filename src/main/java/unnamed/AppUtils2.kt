package unnamed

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
}
