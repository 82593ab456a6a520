package unnamed

import android.app.Activity
import android.view.View
import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog
import com.quatetia.core.ui.activities.ActivityPortalError
import com.quatetia.features.menu.ui.FragmentConfigurationMenu
import com.softbox.iptv.R
import com.valneza.launcher.fragments.LauncherHeaderFragment

/**
 * One click listener class for several screens; kind picks the screen's action: 1 opens the launcher
 * settings from the header's button (as moving onto it does), 2 cancels the remove dialog, 7 closes
 * the change-or-cancel recording dialog without cancelling, 8 closes the portal error, 12 opens the add-category dialog
 * of the categories screens, 18 clears the configuration page's EPG cache, 23 closes the stop-catch-up
 * dialog without stopping.
 */
class ClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> (owner as LauncherHeaderFragment).settingsLauncher.launch(SettingsScreenRequest(R.id.btn_pvr))
            2 -> (owner as ActivityRemoveConnectionLineDialog).finish()
            7, 23 -> (owner as Activity).finish()
            8 -> (owner as ActivityPortalError).finish()
            18 -> (owner as FragmentConfigurationMenu).clearEpgCache()
            12 -> (owner as BaseCategoryFragment).createCategoryLauncher.launch(NewCategoryArgs(owner.uiState.portalId))
            else -> throw IllegalStateException("No click action of kind $kind")
        }
    }
}
