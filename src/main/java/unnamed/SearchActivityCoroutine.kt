package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity

// Runs the search load on the IO dispatcher.
suspend fun SearchActivityCoroutine(activity: SearchActivity) {
    // The caller suspends until the IO search load returns.
    CoroutineUtils.switchContext(AppDispatchers.io, SearchLoadCoroutine(activity, null))
}
