package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine: part of ChannelListFragment
internal class PortalChannelCoroutine(
    private val fragment: ChannelListFragment,
    private val bundle: ChannelInfo
) {
    suspend operator fun invoke() {
        val pId = fragment.portalId
        
        val isOk = fragment.portalRepository.isPressOkToPlay(pId)
        
        // When isPressOkToPlay holds, the bundled channel is tuned at once.
        if (isOk) {
            fragment.tuneChannel(bundle.channel, true, false)
        } else {
            // Otherwise TakeFirstCoroutine runs on the main thread, and only while the player is
            // idle.
            if (!fragment.player.isPlaying) {
                withContext(Dispatchers.Main) {
                    TakeFirstCoroutine(fragment).invoke()
                }
            }
        }
    }
}
