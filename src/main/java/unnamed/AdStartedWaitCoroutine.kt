/*
 * Each time the fragment's view lifecycle reaches STARTED, it runs the ad provider load
 * continuation with the block's scope.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.core.ui.views.ads.AdFragment

internal class AdStartedWaitCoroutine(private val fragment: AdFragment) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(LifecycleState2.STARTED) {
            AdProviderLoadContinuation(fragment)(this)
        }
    }
}
