/*
 * Asks the list's EPG manager for the program airing now on a model's channel. The result goes to
 * a ProgramLoadCallback that carries the model, the list and the channel id.
 */
package unnamed

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern
import java.time.Instant

suspend fun ChannelListEpgLoader(model: ChannelInfo, modern: ChannelListModern, channelId: Long) {

    Log2.d("channel-list %s %s", model.id, model.name)
    val channel = model.channel
    val epgManager = modern.epgDataManager

    val now = Instant.now()
    val epgRequest = EpgRequest2(
        ChannelDetails(
            id = channel.id,
            key = channel.getChannelKey(),
            name = channel.getName(),
            ext = channel.epgId
        ),
        now,
        now,
        1
    )

    // Tag example: id 7 and name News give channel-list-7-News.
    epgManager.requestEpg(epgRequest, "channel-list-${model.id}-${model.name}", ProgramLoadCallback(model, modern, channelId))
}
