package unnamed

import android.content.Context
import com.quatetia.features.menu.ui.FragmentConfigurationMenu

/**
 * Retrieves the current EPG source label for the menu.
 */
internal suspend fun loadEpgSourceLabel(
    context: Context,
    menuFragment: FragmentConfigurationMenu
): String {
    // The lookup takes the fragment's saved timeout; the returned id is formatted for display
    // below.
    val sourceId = menuFragment.portalRepository.getEpgSource(
        menuFragment.savedTimeout
    )
    return MenuLabelFormatter.epgSourceLabel(context, sourceId)
}
