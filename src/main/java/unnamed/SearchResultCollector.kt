package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity
import kotlinx.coroutines.flow.FlowCollector

/** Takes the texts doSearch lets through (kind 1): the search screen searches for each. */
class SearchResultCollector(private val activity: SearchActivity, private val kind: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) = activity.searchFor(value)
}
