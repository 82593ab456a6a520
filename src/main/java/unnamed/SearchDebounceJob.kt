package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds

/**
 * The search screen's debounced search, as SearchFlowCollectJob runs it (the first commit's SearchActivity.doSearch in
 * SearchDebounceCoroutine.kt stays out): a text is searched once it has rested for a second.
 */
class SearchDebounceCoroutine(private val activity: SearchActivity, private val flow: Flow<String>) {
    suspend fun run() = flow.debounce(1000.milliseconds).collect { activity.searchFor(it) }
}
