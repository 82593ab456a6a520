package unnamed

import android.net.Uri
import com.fasterxml.jackson.databind.JsonNode
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase

/**
 * The radio channel store (ProviderFactory3 kind 2; the radio screen's `RadioChannelRepository`): the database,
 * the portals, the category repository (its lazy third input), the stations' table ([dao]) and the stream of
 * each station the portal listed ([cache], by the portal's channel id).
 */
class PortalCategoryContext(
    @JvmField val database: AppDatabase,
    @JvmField val portalRepository: PortalRepository,
    @JvmField val categoryRepository: ru5<CategoryRepository>,
) {
    @JvmField val dao = RadioChannelDaoImpl(database)
    @JvmField val cache = HashMap<String, RadioStream>()

    /**
     * Stores the stations a portal lists (its radio `get_ordered_list` rows) and keeps their streams;
     * a station stored before keeps its favourite mark.
     */
    fun storeStations(portalId: Long, stations: List<JsonNode>) {
        cache.clear()
        for (station in stations) {
            val channelId = station.path("id").asText()
            val name = station.path("name").asText()
            cache[channelId] = RadioStream(station.path("cmd").asText(), name)
            dao.updateChannel(
                RadioChannel(
                    portalId, channelId, name, station.path("number").asInt(), station.path("count").asInt(),
                    station.path("open").asInt() == 1, station.path("use_http_tmp_link").asInt() == 1,
                    station.path("status").asInt(1) == 1, station.path("volume_correction").asInt(),
                    station.path("fav").asInt() == 1,
                ),
                true,
            )
        }
    }
}

/** A station's stream as its portal lists it: the command to play (`cmd`) and the station's name, the player's title. */
class RadioStream(private val cmd: String, val title: String) : ImageRequestInfo {
    override fun getCacheKey(): String = cmd
    override fun getRequestType(): RequestType = RequestType.OTHER
    override fun getUrl(): String = cmd
    override fun getUri(): Uri = Uri.parse(cmd.trim().substringAfterLast(' '))
    override fun isValid(): Boolean = cmd.isNotBlank()

    companion object {
        /** A station the portal did not list: no stream of its own. */
        @JvmField val NONE = RadioStream("", "")
    }
}
