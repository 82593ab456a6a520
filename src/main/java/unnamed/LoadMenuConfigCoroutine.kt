/*
 * Returns the portal repository's isPressOkToPlay answer for the menu's saved timeout.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu

class LoadMenuConfigCoroutine(
    private val menu: FragmentConfigurationMenu
) {
    suspend operator fun invoke() =
        menu.portalRepository.isPressOkToPlay(menu.savedTimeout)

}
