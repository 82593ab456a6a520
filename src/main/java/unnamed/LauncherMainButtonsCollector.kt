/*
 * Collects the fragment's main buttons each time its view reaches STARTED and cancels that on
 * stop; run suspends until the view is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valneza.launcher.fragments.LauncherMainButtonsFragment

class LauncherMainButtonsCollector(
    private val fragment: LauncherMainButtonsFragment
) {

    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.collectMainButtons()
        }
    }
}
