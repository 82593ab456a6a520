/*
 * Formats the info bar timeout as a seconds label, using 0 when the repository returns null.
 */
package unnamed

import android.content.Context
import com.quatetia.features.menu.ui.FragmentConfigurationMenu

internal suspend fun MenuConfigContinuation(context: Context, menu: FragmentConfigurationMenu): String {
    return MenuLabelFormatter.secondsLabel(
        context,
        menu.portalRepository.getInfoBarTimeout(menu.savedTimeout) ?: 0
    )
}
