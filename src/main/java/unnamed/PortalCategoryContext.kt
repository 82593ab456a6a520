package unnamed

import android.net.Uri
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import dagger.Lazy

/**
 * The radio channel store (ProviderFactory3 kind 2; the radio screen's `RadioChannelRepository`): the database,
 * the portals, the category repository (its lazy third input), the stations' table ([dao]) and the stream of
 * each station the portal listed ([cache], by the portal's channel id).
 */
class PortalCategoryContext(
    @JvmField val database: AppDatabase,
    @JvmField val portalRepository: PortalRepository,
    @JvmField val categoryRepository: Lazy<CategoryRepository>,
) {
    @JvmField val dao = RadioChannelDaoImpl(database)
    @JvmField val cache = HashMap<String, RadioStream>()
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
