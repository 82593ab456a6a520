/*
 * Applies the player id bound to a view for the fragment's player type: it switches now when that
 * type matches the current stream type, and otherwise only saves it.
 */
package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentVideoPlayer
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope

class VideoPlayerSetup(
    private val fragment: FragmentVideoPlayer,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val playerId = view.boundItem<PlayerId>()
        val proxy = fragment.proxy
        val currentStreamType = proxy.currentStreamType
        val playerType = fragment.playerType
        if (currentStreamType == playerType) {
            val switchPlayerReason = EnumSet.of(ChangePlayerFlags.SAVE_PLAYER)
            // Adding to the EnumSet yields a new set, so both SAVE_PLAYER and FORCE_SELECT_PLAYER
            // are passed.
            proxy.switchPlayer(playerId, playerType, switchPlayerReason + ChangePlayerFlags.FORCE_SELECT_PLAYER)

        } else {
            proxy.savePlayerId(playerId, playerType, true)

        }
    }
}
