/*
 * Wraps the query flow with SearchQueryLambda and debounces it, so only a value followed by a full
 * second without a newer value reaches SearchResultCollector.
 */
package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds

suspend fun SearchActivity.doSearch(flow: Flow<String?>) {
    OperatorFlow(flow, SearchQueryLambda(this, null), 2)
        .debounce(1000.milliseconds)
        .collect(SearchResultCollector(this, 1))
}
