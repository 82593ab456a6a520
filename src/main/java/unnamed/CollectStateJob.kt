/*
 * Collects the EPG loader's updates, passed through TransformedFlow, into a ChannelCollector for
 * the fragment.
 */
package unnamed

class CollectStateJob(private val context: LiveTvFragment) {
    suspend fun run() {
        val updates = (context.epgDataManager as EpgLoader).updates
        TransformedFlow(updates, 18).collect(ChannelCollector(context, 2))
    }
}
