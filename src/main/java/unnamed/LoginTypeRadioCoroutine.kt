package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentLoginTypeRadio

/** Stores the chosen login type (fast loading on or off) for the current connection. */
suspend fun LoginTypeRadioCoroutine(fragment: FragmentLoginTypeRadio, view: View) {
    val fast = ItemListFragment.readTag<Boolean>(view)
    (fragment.portalRepository as PortalDao).dao.updateFastLoadingEnabled(fragment.portalId, fast)
}
