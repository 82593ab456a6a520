/*
 * Collects the ad fragment's provider updates through a ProviderFlow, handing each update to a
 * SuspendDispatcher bound to that same fragment.
 */
package unnamed

import com.quatetia.core.ui.views.ads.AdFragment
import kotlinx.coroutines.CoroutineScope

internal class AdProviderLoadContinuation(
    private val adFragment: AdFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adProvider = adFragment.adProvider
        ProviderFlow(adProvider.updates, 5).collect(SuspendDispatcher(adFragment, 9))
    }
}
