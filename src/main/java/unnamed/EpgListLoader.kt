/*
 * Loads at most five programs for a channel, covering the next 24 hours, into the model's list.
 * The channel is stored on the model before the fetch, and the list is replaced once the fetch
 * returns.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.temporal.ChronoUnit

/** [loadChannelEpg] in the model's scope, for callers outside a coroutine. */
fun EpgCurrentListModel.loadChannel(channel: DBChannel) {
    viewModelScope.launch { loadChannelEpg(channel) }
}

suspend fun EpgCurrentListModel.loadChannelEpg(channel: DBChannel) {
    this.channel = channel
    val now = Instant.now()
    val data = epgLoader.fetch(
        EpgRequest2(
            ChannelDetails(channel.id, channel.getChannelKey(), channel.getName(), channel.epgId),
            now,
            now.plus(1, ChronoUnit.DAYS),
            Int.MAX_VALUE,
        ),
        "short epg list: ${channel.getName()}",
    )

    // A null fetch result empties the list. The request asks for Int.MAX_VALUE programs, so
    // take(5) alone caps what is shown.
    _list.update { (data?.programs ?: emptyList()).take(5) }
}
