/*
 * Fetches the server-side favourites setting with the menu's saved timeout; the result may be
 * null.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu

internal suspend fun FragmentConfigurationMenu.loadFavoritesSetting(): Boolean? =
    portalRepository.getServerSideFavs(savedTimeout)
