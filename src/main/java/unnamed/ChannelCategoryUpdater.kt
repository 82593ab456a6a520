/*
 * Starts playback of the given channel within the given category by handing a single
 * PlaybackRequest to the controller's tvUtils.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

class ChannelCategoryUpdater(
    private val channelController: ChannelController,
    private val category: Category,
    private val channel: DBChannel
) {

    operator fun invoke() {
        val controller = channelController.tvUtils
        controller.requestPlayback(PlaybackRequest(category, channel, null, null, 57))
    }

}
