/*
 * Collects the flow into a SearchFlowCollector for the activity, suspending until collection ends.
 */
package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity

class SearchFlowCoroutine(
    private val activity: SearchActivity,
    private val flow: Flow2,
) {
    suspend fun invoke() {
        flow.collect(SearchFlowCollector(activity, 0))
    }
}
