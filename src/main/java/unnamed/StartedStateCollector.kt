/*
 * Loads the portal on the background dispatcher. Back on the caller's context, it then collects
 * the fragment's screenFlow through CollectStateJob while the fragment is STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.withContext

class StartedStateCollector(
	private val fragment: LiveTvFragment,
) {
	
	suspend fun collect() {
		withContext(CoroutineDispatchers.background) {
			portalLoadCoroutine(fragment)
		}
		this@StartedStateCollector.fragment.apply {
			LifecycleUtils.collectWhenStarted(
				screenFlow = screenFlow,
				state = Lifecycle.State.STARTED,
				collector = CollectStateJob(this),
			)
		}
	}
}
