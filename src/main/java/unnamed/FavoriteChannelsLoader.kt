/*
 * Watches the stored portal id and passes each new value to a SuspendDispatcher built for the
 * fragment with code 2.
 */
package unnamed

import com.valneza.launcher.fragments.FavoriteChannelsFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class FavoriteChannelsLoader(
    private val fragment: FavoriteChannelsFragment
) {
    suspend operator fun invoke() {
        (fragment.settingsRepository.get() as SettingsRepositoryImpl).settingsDao.portalId()
            .distinctUntilChanged()
            .collect(SuspendDispatcher(fragment, 2))
    }
}
