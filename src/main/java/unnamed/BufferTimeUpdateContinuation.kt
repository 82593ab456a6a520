package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentBufferTime

/**
 * The selected index is read from the view and applied unchanged.
 */
private suspend fun FragmentBufferTime.updateBufferTime(view: View) {
    val selectedIndex = ItemListFragment.getSelectedIndex(view)
    applyBufferTime(selectedIndex)
}
