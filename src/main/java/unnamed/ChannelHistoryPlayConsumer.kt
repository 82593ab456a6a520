package unnamed

import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Written (in no first-commit file): ChannelHistoryClickHandler's answer to the player task of the picked row. When
 * the channel may play (no recording of it to stop, or the user stopped it) the popup answers with the row.
 */
class ChannelHistoryPlayConsumer(
    private val activity: ActivityChannelHistory,
    item: ChannelPick,
    channel: DBChannel,
    private val model: ChannelHistoryModel,
) : Consumer<Boolean> {
    override fun accept(play: Boolean) {
        if (play) activity.finishWithModelItem(model)
    }
}
