package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/**
 * Suspending function for applying aspect ratio settings
 */
internal class ApplyAspectRatioAction(
    private val controller: ChannelController,
    private val channel: DBChannel
) {
    suspend fun invoke() {
        // Applies the aspect ratio stored on the channel to the player controller.
        controller.player.setAspectRatio(channel.aspectRatio)
    }
}
