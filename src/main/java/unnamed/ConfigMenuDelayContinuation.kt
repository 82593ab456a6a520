/*
 * Builds the EPG offset label for the configuration menu. It reads the offset from the portal DAO,
 * using savedTimeout as the portal id, and formats it with the context.
 */
package unnamed

import android.content.Context
import com.quatetia.features.menu.ui.FragmentConfigurationMenu

class ConfigMenuDelayContinuation(
	private val context: Context,
	private val fragment: FragmentConfigurationMenu,
) {
	
	suspend operator fun invoke(): String {
		val duration = (
			this@ConfigMenuDelayContinuation.fragment.portalRepository as PortalDao
		).getEpgOffset(
			portalId = this@ConfigMenuDelayContinuation.fragment.savedTimeout,
		)
		return MenuLabelFormatter.epgOffsetLabel(this@ConfigMenuDelayContinuation.context, duration)
	}
}
