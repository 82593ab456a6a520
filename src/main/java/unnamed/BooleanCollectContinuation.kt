/*
 * Saves the allowIpRendering flag for the fragment's portal by reaching the settings DAO through
 * its repository and running a HotspotProvider write inside a database transaction.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu

class BooleanCollectContinuation(
	private val fragment: FragmentConfigurationMenu,
) {
	
	suspend operator fun invoke(allowIpRendering: Boolean) {
		val settingsDao = (
			this@BooleanCollectContinuation.fragment.portalRepository as PortalDao
		).settingsDao
		runInTransaction(
			settingsDao.database,
			HotspotProvider(
				dao = settingsDao,
				allowIpRendering = allowIpRendering,
				portalId = this@BooleanCollectContinuation.fragment.savedTimeout,
				mode = 2,
			),
		)
	}
}
