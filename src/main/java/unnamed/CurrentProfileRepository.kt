package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The loading screen's current profile: the connection the settings row names (its portal id), read from the
 * connections table off the main thread; null when none is chosen yet or the chosen one is gone.
 */
class CurrentProfileRepository(
    private val settings: SettingsRepository,
    private val portals: PortalRepository,
) : RepositoryInterface {

    override suspend fun getCurrentProfile(): EpgSettings? = withContext(Dispatchers.IO) {
        portals.get(settings.settings.portalId)
    }
}
