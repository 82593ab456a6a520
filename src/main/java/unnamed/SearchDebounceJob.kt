package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity
import kotlinx.coroutines.flow.Flow

/** The search screen's debounced search, as SearchFlowCollectJob runs it: SearchActivity.doSearch (SearchDebounceCoroutine.kt). */
class SearchDebounceCoroutine(private val activity: SearchActivity, private val flow: Flow<String>) {
    suspend fun run() = activity.doSearch(flow)
}
