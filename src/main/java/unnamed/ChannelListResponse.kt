package unnamed

import com.fasterxml.jackson.databind.JsonNode
import com.quatetia.core.stb.api.radio.RadioManager

/** A server's radio list as ChannelSync reads it: the stations ([entries]), how many the server has, and a page's size. */
class ChannelListResponse(val totalItems: Int, val entries: List<StreamEntry>, val maxPageItems: Int)

/** One station of [ChannelListResponse]: its id on the server, its stream, and the marks the stations' table keeps. */
class StreamEntry(
    val channelId: String,
    val streamUrl: RadioStream,
    val name: String,
    val number: Int,
    val count: Int,
    val enabled: Boolean,
    val tempLink: Boolean,
    val favorite: Boolean,
    val volumeCorrection: Int,
    val hidden: Boolean,
)

/** A radio category a server lists (ChannelSync.insertChannels): its id on the server, name, censored mark and number. */
class ChannelEntry2(val externalId: String, val name: String, val censored: Boolean, val number: Int)

/** A station a server lists with its categories (ChannelSync.storeChannels). */
class EpgEntry2(val id: Long, val streamUrl: RadioStream, val name: String, val number: Int, val hidden: Boolean)

/** The connection's stations (a MAC portal's radio `get_ordered_list` rows); null when its API plays no radio. */
suspend fun BaseApiManager.query(): ChannelListResponse? {
    @Suppress("UNCHECKED_CAST")
    val stations = (this as? RadioManager)?.getRadioChannels() as? List<JsonNode> ?: return null
    val entries = stations.map {
        StreamEntry(
            it.path("id").asText(), RadioStream(it.path("cmd").asText(), it.path("name").asText()), it.path("name").asText(),
            it.path("number").asInt(), it.path("count").asInt(), it.path("open").asInt() == 1,
            it.path("use_http_tmp_link").asInt() == 1, it.path("fav").asInt() == 1, it.path("volume_correction").asInt(),
            it.path("status").asInt(1) != 1,
        )
    }
    return ChannelListResponse(entries.size, entries, entries.size)
}
