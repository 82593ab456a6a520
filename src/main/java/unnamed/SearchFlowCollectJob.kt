/*
 * Restarts the search debounce coroutine on the flow each time the activity reaches STARTED,
 * cancelling it whenever it stops.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.core.module.vod.activity.search.SearchActivity

class SearchFlowCollectJob(private val activity: SearchActivity, private val flow: Flow2<String>) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SearchDebounceCoroutine(activity, flow).run()
        }
    }
}
