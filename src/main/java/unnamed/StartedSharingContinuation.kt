/*
 * Applies one sharing command to the replay cache. START suspends while upstream collects into it.
 * STOP_AND_RESET_REPLAY_CACHE clears the cache when initialValue is the sentinel and otherwise
 * offers initialValue. Any other command does nothing.
 */
package unnamed

suspend fun startedSharingContinuation(
    upstream: Flow2<Any?>,
    shared: ReplayCache,
    initialValue: Any?,
    command: SharingCommand
) {
    when (command) {
        SharingCommand.START -> upstream.collect(shared)
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            if (initialValue === FlowNavUtils.NO_VALUE_SENTINEL) {
                shared.resetCache()
            } else {
                shared.offer(initialValue)
            }
        }
        else -> {}
    }
}
