/*
 * Returns the default player label for VOD streams by delegating to MenuLabelFormatter with the
 * context and player.
 */
package unnamed

import android.content.Context

internal class VodPlayerLauncher(
    private val context: Context,
    private val playerProxy: ExoPlayerWrapper
) {

    suspend fun launch(): String {
        return MenuLabelFormatter.defaultPlayerLabel(context, playerProxy, StreamType.VOD)
    }
}
