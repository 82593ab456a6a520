/*
 * Passes the player's channel states through distinctChannels and collects them with a
 * ChannelStateCollector.
 */
package unnamed

class CollectFlowCoroutine(private val fragment: LiveTvFragment) {

    suspend operator fun invoke() {
        distinctChannels(fragment.player.channelStates())
            .collect(ChannelStateCollector(fragment, 1))
    }
}
