/*
 * Runs the VOD grid fragment's load on the IO dispatcher and suspends the caller until it
 * completes, which keeps the loading off the main thread.
 */
package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VodGridLoadCoroutine(private val fragment: VodGridFragment) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val i = VodGridFragment.DEFAULT_ROW_INDEX
        val loaded = withContext(Dispatchers.IO) {
            fragment.loadVodGrid()
        } as Boolean
    }
}
