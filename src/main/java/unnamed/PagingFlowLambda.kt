/*
 * Under the state holder's lock, wraps the pager state in a flow for its job's context, then
 * collects it as prepend pages.
 */
package unnamed

internal suspend fun PagerHost.runPagingFlow() {
    val holder = this.stateHolder
    val lock = holder.lock
    lock.lock(null)
    val pagingData = try {
        val state = holder.state
        val context = CoroutineContexts.contextOf(state.job)
        ContextBlockFlow(PagerStateFlowBlock(state, null), context)
    } finally {
        lock.unlock(null)
    }
    collectPages(pagingData, PageLoadType.PREPEND)
}
