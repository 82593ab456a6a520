package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity

class SearchActivityRunner(
    private val activity: SearchActivity,
) {
    /**
     * Delegates to SearchActivity.applyCategory for the activity held by this runner: the connection is told the
     * type searched before [query] is.
     */
    suspend operator fun invoke(query: String) {
        activity.applyCategory()
    }
}
