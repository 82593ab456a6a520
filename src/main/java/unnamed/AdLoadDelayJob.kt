/*
 * Suspends for delayTime milliseconds, then asks the fragment to load its ad on the main
 * dispatcher.
 */
package unnamed

import com.quatetia.core.ui.views.ads.AdFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun AdLoadDelayJob(fragment: AdFragment, delayTime: Long): Unit {
    delay(delayTime)
    withContext(Dispatchers.Main) {
        fragment.loadAd()
    }
}
