package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VodGridLoader {

    suspend fun load(activity: VodGridActivity) {
        // The grid load (loadFragmentArgs) always runs on the main dispatcher, whatever the caller's context.
        withContext(Dispatchers.Main) {
            activity.loadFragmentArgs()
        }
    }
}
