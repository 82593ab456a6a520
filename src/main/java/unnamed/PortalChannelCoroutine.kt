package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Coroutine: part of ChannelListFragment (ChannelCallback's click kind launches it on IO)
internal class PortalChannelCoroutine(
    private val fragment: ChannelListFragment,
    private val bundle: ChannelInfo,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pId = fragment.portalId
        
        val isOk = fragment.portalRepository.isPressOkToPlay(pId)
        
        // When isPressOkToPlay holds, the bundled channel is tuned at once.
        if (isOk) {
            withContext(Dispatchers.Main) { fragment.playChannel(bundle.channel, true, false) }
        } else {
            // Otherwise (the list's selection already plays) the clicked channel starts on the
            // main thread, and only while the player is idle.
            if (!fragment.player.isPlaying()) {
                withContext(Dispatchers.Main) {
                    fragment.playChannel(bundle.channel, true, false)
                }
            }
        }
    }
}
