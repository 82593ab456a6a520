/*
 * Applies the category at once, then loads on the IO dispatcher, then initializes on the main
 * dispatcher; each step waits for the previous one.
 */
package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchActivityInit(activity: SearchActivity) {
    SearchActivity.applyCategory(activity)

    withContext(
        Dispatchers.IO,
        SearchCategoryLoader(activity)
    )
    withContext(
        Dispatchers.Main,
        SearchInitializer(activity)
    )
}
