/*
 * Rebuilds the fragment's main buttons on the caller's dispatcher, then suspends while a refresh
 * block runs on the IO dispatcher.
 */
package unnamed

import com.valneza.launcher.fragments.LauncherMainButtonsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LauncherButtonsRefreshTask(
    private val fragment: LauncherMainButtonsFragment
) {

    suspend fun run() {
        fragment.prepareButtons()
        fragment.updateMainButtons()

        withContext(Dispatchers.IO, LauncherRefreshBlock(fragment))
    }
}
