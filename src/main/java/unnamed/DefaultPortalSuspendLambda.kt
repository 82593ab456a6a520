package unnamed

import com.softbox.iptv.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the stored connection that an add/edit screen saves into: the row of [id], or, for a new
 * connection (no id, or a row no longer there), a new row of the screen's type with the table's defaults.
 */
class DefaultPortalSuspendLambda(
    private val id: Long?,
    private val activity: PortalBaseActivity
) : suspend (CoroutineScope) -> EpgSettings {

    override suspend fun invoke(scope: CoroutineScope): EpgSettings {
        val stored = id?.let { activity.portalRepository.get(it) }
        if (stored != null) {
            return stored
        }
        val model = activity.getPortalModel()
        val api = activity.createViewModel()
        val epgSource = if (api == ResourceKey.M3U8 || api == ResourceKey.STREAMING_LINES) EpgSource.XML_EPG else EpgSource.SERVER_EPG
        return EpgSettings(
            0, model.name, model.url, model.mac.takeIf { it.isNotEmpty() }, false, null, null, null, null, null, null,
            activity.getString(R.string.default_parental_password), null, api, null, model.locked,
            null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false, null, false, false,
            epgSource, false, null, null, null, null, null
        )
    }
}
