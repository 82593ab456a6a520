/*
 * Reads a repository value using the menu's saved timeout and returns the label string
 * MenuLabelFormatter builds from it with the context.
 */
package unnamed

import android.content.Context
import com.quatetia.features.menu.ui.FragmentConfigurationMenu

internal suspend fun checkAvailabilitySuspend(context: Context, menu: FragmentConfigurationMenu): String {
    return MenuLabelFormatter.loginTypeLabel(
        context,
        menu.portalRepository.getFastLoadingEnabled(menu.savedTimeout)
    )
}
