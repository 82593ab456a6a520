/*
 * Emits one Boolean to the collector, from comparing a locally held refresh mode with
 * LAUNCH_INITIAL_REFRESH.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshStateCoroutine {
    private var remoteMediatorAccessor: Flagged? = null

    suspend fun collect(collector: FlowCollector<Boolean?>) {
        val refreshMode: RefreshMode2? = null
        collector.emit(refreshMode == RefreshMode2.LAUNCH_INITIAL_REFRESH)
    }
}
