package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentEpgSource

/** Stores the EPG source the chosen row carries for the screen's connection. */
suspend fun EpgSourceSaveAction(fragment: FragmentEpgSource, view: View) {
    val source = ItemListFragment.readTag<EpgSource>(view)
    (fragment.portalRepository as PortalDao).dao.updateEpgSource(fragment.sourceId, source)
}
