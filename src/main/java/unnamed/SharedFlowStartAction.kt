/*
 * Starts collecting the upstream flow into the shared replay cache according to the sharing
 * strategy. Eagerly collects at once. Lazily waits until the subscription count meets the
 * predicate and then collects. Any other strategy turns subscription counts into start commands,
 * drops repeated ones and hands the latest command to a collector that feeds the cache. The
 * subscription count state is created once under the holder's lock and then reused.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand

/**
 * Suspending function for starting shared flow collection
 */
internal class SharedFlowStartAction(
    private val started: SharingStartedType,
    private val upstream: Flow2,
    private val shared: ReplayCache,
    private val initialValue: Any?
) {
    suspend fun invoke() {
        if (started === SharingStartedConstants.eagerly) {
            upstream.collect(shared)
            return
        }

        if (started !== SharingStartedConstants.lazily) {
            // Lazily create the subscription count state
            val holder = shared as SharedStateHolder
            // The lock lets concurrent callers create at most one state, which is seeded with the
            // current collector count.
            val subscriptionCount: IntStateBuffer = synchronized(holder) {
                holder.subscriptionCountState ?: IntStateBuffer(holder.collectorCount).also {
                    holder.subscriptionCountState = it
                }
            }

            val commands = when ((started as SharingStartedImpl).kind) {
                // Kind 0 yields a single START command and does not watch subscriptions.
                0 -> {
                    StartedSharing(SharingCommand.START, 0)
                }
                else -> {
                    val counter = SubscriptionCountCollector(subscriptionCount, null)
                    SharingStartedState(counter)
                }
            }

            // Equal consecutive commands are dropped, so the collector reacts only to changes.
            val distinctCommands = CatchHelper.distinctUntilChanged(commands)
            val collector = StartedSharingContinuation(upstream, shared, initialValue, null)
            CatchHelper.collectLatest(distinctCommands, collector)
            return
        }

        // Lazy start: wait on the subscription count before collecting
        val holder = shared as SharedStateHolder
        val subscriptionCount: IntStateBuffer = synchronized(holder) {
            holder.subscriptionCountState ?: IntStateBuffer(holder.collectorCount).also {
                holder.subscriptionCountState = it
            }
        }

        val predicate = SubscriberPredicate(null)
        // Suspends until the subscription count satisfies the predicate.
        CatchHelper.first(subscriptionCount, predicate)
        upstream.collect(shared)
    }
}
