package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentEpgTimeOffset
import java.time.Duration

/**
 * Stores the chosen EPG offset for the current connection, then clears the connection's stored guide: the
 * offset is applied as the guide is loaded, so the next load takes the new one.
 */
suspend fun EpgTimeOffsetSaveAction(fragment: FragmentEpgTimeOffset, view: View) {
    val offset = ItemListFragment.readTag<Duration>(view)
    val portalId = fragment.savedOffset
    (fragment.portalRepository as PortalDao).dao.updateEpgOffset(portalId, offset)
    fragment.epgDataManager.clearCache(portalId)
}
