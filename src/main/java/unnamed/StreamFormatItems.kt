package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentStreamFormat
import kotlinx.coroutines.CoroutineScope

/*
 * The stream format screen's parts: the formats a connection can ask for, their names, the stored one and its save.
 */

/** The formats the connection's streams come in: a streaming line offers MPEG-TS and HLS (a guess), others none. */
fun MovieRepository2.getStreamFormats(): List<StreamFormat> =
    if (settings?.api == ResourceKey.STREAMING_LINES) listOf(StreamFormat.TS, StreamFormat.HLS) else emptyList()

fun StreamFormat.label() = name

private fun FragmentStreamFormat.portalId() = (settingsRepository as ConfigurationStateHolder).settings.portalId

fun StreamFormatLoader(fragment: FragmentStreamFormat): suspend CoroutineScope.() -> StreamFormat? =
    { fragment.channelRepository.getStreamFormat(fragment.portalId()) ?: StreamFormat.NONE }

/** Stores the format of the chosen row for the connection in use. */
fun StreamFormatUpdateCoroutine(fragment: FragmentStreamFormat, view: View): suspend CoroutineScope.() -> Unit = {
    (fragment.channelRepository as PortalDao).dao.updateStreamFormat(fragment.portalId(), ItemListFragment.readTag(view))
}
