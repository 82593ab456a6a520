package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentBufferTime

/**
 * The chosen row's value (seconds) is read from the view and applied.
 */
suspend fun FragmentBufferTime.updateBufferTime(view: View) {
    applyBufferTime(ItemListFragment.readTag(view))
}
