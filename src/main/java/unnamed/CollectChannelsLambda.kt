/*
 * Collects the controller's history subject, converted to a flow, into a fragment-bound
 * ChannelCollector.
 */
package unnamed

class CollectChannelsLambda(private val liveTvFragment: LiveTvFragment) {
    suspend operator fun invoke() {
        val controller = liveTvFragment.tvUtils as PlaybackController2
        val collector = ChannelCollector(liveTvFragment, 0)
        FlowConversions.toFlow(controller.historySubject).collect(collector)
    }
}
