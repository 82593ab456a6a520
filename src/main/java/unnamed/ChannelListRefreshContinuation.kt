/*
 * Runs the held fragment's refresh as one suspending step.
 */
package unnamed

class ChannelListRefreshContinuation(private val fragment: ChannelListFragment) {
    suspend fun run() { fragment.refresh() }
}
