/*
 * Turns the typed text into a search request, combining the current portal with the search model's
 * category type and search type, then asks the activity to load results.
 */
package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity
import kotlinx.coroutines.CoroutineScope

class SearchQueryRunner(private val activity: SearchActivity, private val text: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a current portal the search still runs, against ResourceKey.STUB.
        val currentPortal = (activity.getApi() as ApiManager).getCurrentPortal()?.portalApi ?: ResourceKey.STUB

        val searchRequest = SearchRequest(
            portalApi = currentPortal,
            categoryType = activity.searchModel.categoryType,
            seriesFilterLevel = activity.searchModel.searchType,
            searchProviders = SearchProviders(activity.tmdbProviderLazy.get()),
            query = text
        )

        activity.loadResults(searchRequest)
    }
}
