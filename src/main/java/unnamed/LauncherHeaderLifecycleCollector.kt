/*
 * Coroutine body that reloads the launcher header with the notifications view model each time the
 * fragment's view lifecycle reaches STARTED.
 */
package unnamed

import com.valneza.launcher.fragments.LauncherHeaderFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LauncherHeaderLifecycleCollector(
    private val fragment: LauncherHeaderFragment,
    private val notifications: NotificationsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the view drops below STARTED, reruns it on
        // return, and suspends until the lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.loadHeader(notifications)
        }
    }

}
