/*
 * Runs PortalBufferTimeQuery with the saved timeout on the portal DAO's dispatcher to get a buffer
 * time in seconds. It then formats that value into a localized label for the configuration menu.
 */
package unnamed

import android.content.Context
import com.quatetia.features.menu.ui.FragmentConfigurationMenu
import kotlinx.coroutines.withContext

class MenuConfigCoroutine(
    private val context: Context,
    private val menu: FragmentConfigurationMenu,
) {
    suspend fun run(): String? {
        val portalDao = menu.portalRepository as PortalDao
        val timeoutSeconds = withContext(
            portalDao.dispatcher,
            PortalBufferTimeQuery(portalDao, menu.savedTimeout)
        )
        return MenuLabelFormatter.bufferSecondsLabel(context, timeoutSeconds)
    }
}
