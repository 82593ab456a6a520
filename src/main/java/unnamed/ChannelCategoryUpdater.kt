package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

class ChannelCategoryUpdater(
    private val channelController: ChannelController,
    private val category: ChannelCategory,
    private val channel: DBChannel
) {

    operator fun invoke() {
        // Plays the channel within the given category through the controller's playback handler.
        val controller = channelController.requireChannelController()
        (controller as PlaybackHandler).play(PlaybackRequest(category = category, channel = channel))
    }

}
