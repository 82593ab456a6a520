package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** VodGridInitializer's coroutine: the grid load (loadFragmentArgs). */
class VodGridLoader(private val activity: VodGridActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The grid load (loadFragmentArgs) always runs on the main dispatcher, whatever the caller's context.
        withContext(Dispatchers.Main) {
            activity.loadFragmentArgs()
        }
    }
}
