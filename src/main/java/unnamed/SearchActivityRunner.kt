package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity

class SearchActivityRunner(
    private val activity: SearchActivity,
) {
    /**
     * Delegates to SearchActivity.applyCategory for the activity held by this runner.
     */
    suspend operator fun invoke(query: String) {
        SearchActivity.applyCategory(activity)
    }
}
