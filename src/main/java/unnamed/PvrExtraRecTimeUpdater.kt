/*
 * Saves the extra recording minutes held in a view's tag as the PVR settings, through the
 * fragment's PVR manager.
 */
package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentPvrExtraRecTime
import kotlinx.coroutines.rx3.awaitSingleOrNull

class PvrExtraRecTimeUpdater(private val fragment: FragmentPvrExtraRecTime, private val view: View) {
    suspend fun update() {
        val v = view
        val minutes = ItemListFragment.readTag<Int>(v)
        try {
            val pvrManager = fragment.pvrManager as PvrManagerImpl
            val pvrSettings = PvrSettings(minutes)
            val settingsUpdate = SettingsUpdate(pvrSettings = pvrSettings)
            val maybe = pvrManager.updateSettings(settingsUpdate)
            maybe.awaitSingleOrNull()
        } catch (cause: Exception) {
            Log2.instance.error(cause, "Cannot update PVR settings")
        }
    }
}
