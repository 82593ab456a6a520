package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The live TV page's collectors, picked by [kind]. Kind 0 (CollectChannelsLambda): each channel put into
 * the history (a channel played) goes on the info bar. Kind 2 (CollectStateJob): each guide update
 * reloads the programme on now of the channel playing; kind 1 (CollectFlowCoroutine, a guess: no file
 * shows its body) does the same on each change of the player's state.
 */
class ChannelCollector(private val fragment: LiveTvFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val entry = value as ChannelHistoryEntry
                fragment.show(entry.category, entry.channel)
            }
            else -> fragment.currentChannel?.let { fragment.loadProgramOnNow(it) }
        }
    }
}
