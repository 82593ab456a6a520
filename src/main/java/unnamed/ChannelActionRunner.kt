/*
 * Handles the fragment's active channel as clicked, passing false as the flag.
 */
package unnamed

internal class ChannelActionRunner(
    private val owner: EpgFragment
) {

    suspend fun run() {
        val channel = owner.activeChannel
        owner.onChannelClicked(EpgChannel(channel), false)
    }
}
