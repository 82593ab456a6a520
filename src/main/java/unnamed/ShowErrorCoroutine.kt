/*
 * On any error, posts status event 82 through the updater's api, ignoring both arguments.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ShowErrorCoroutine(private val updater: VodCategoryUpdater) {
    public suspend operator fun invoke(flow: FlowCollector<*>, e: Throwable) {
        (updater.api as BaseApiManager).postStatusEvent(82)
    }
}
