package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncHandlerFactory {
    const val DEFAULT_VALUE = 0

    /**
     * Volatile so that a value written on one thread is seen by the others.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-looper dispatcher eagerly; a failure is ignored.
        runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // Handler.createAsync is looked up reflectively.
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        // createAsync is static, so invoke is called with a null receiver.
        return method.invoke(null, looper) as Handler
    }
}
