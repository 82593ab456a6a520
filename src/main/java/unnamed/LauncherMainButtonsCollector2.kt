/*
 * While the fragment's view is RESUMED, runs a new LauncherButtonsRefreshTask; each resume starts
 * a fresh one and pausing cancels it.
 */
package unnamed

import com.valneza.launcher.fragments.LauncherMainButtonsFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LauncherMainButtonsCollector2(private val fragment: LauncherMainButtonsFragment) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LauncherButtonsRefreshTask(fragment).run()
        }
    }

}
