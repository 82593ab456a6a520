package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.awaitSingleOrNull

class PvrSettingsLoader(private val options: FragmentPvrOptions) {
    suspend fun load(): Any? {
        val pvrManager = options.pvrManager
        val mc = pvrManager as PvrManagerImpl
        // Suspends until the settings request's Maybe emits, completes or fails; the manager keeps
        // the answer as its pvrSettings.
        val maybe: Maybe<PvrSettings> = mc.loadSettings()
        return maybe.awaitSingleOrNull()
    }
}
