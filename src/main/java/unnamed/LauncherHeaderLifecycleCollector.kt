package unnamed

import com.valneza.launcher.fragments.LauncherHeaderFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LauncherHeaderLifecycleCollector(private val fragment: LauncherHeaderFragment, private val scope: LifecycleScopeHolder) {

    suspend fun invoke() {
        // Header loading restarts each time the view reaches STARTED and is cancelled below it.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LauncherHeaderLoadCoroutine(fragment, scope).invoke()
        }
    }

}
