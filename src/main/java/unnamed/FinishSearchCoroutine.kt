/*
 * Closes the search activity when invoked and performs no suspending work.
 */
package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity

internal class FinishSearchCoroutine(private val searchActivity: SearchActivity) {

    suspend operator fun invoke() {
        searchActivity.finish()
    }
}
