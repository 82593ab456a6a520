/*
 * Runs StartWhenStartedBlock whenever the fragment is at least STARTED and cancels it below that,
 * suspending until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class StartWhenStartedCoroutine(private val fragment: ChannelListFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            StartWhenStartedBlock(fragment, null)
        )
    }
}
