package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity
import kotlin.coroutines.Continuation

/** doSearch's step before the debounce: the search screen's typed text, no text being an empty one. */
class SearchQueryLambda(private val activity: SearchActivity, continuation: Continuation<*>?) : suspend (String?) -> String {
    override suspend fun invoke(query: String?): String = query.orEmpty()
}
