package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs the block each time the owner reaches the state, cancelled when it falls below (androidx repeatOnLifecycle). */
object LifecycleRunner {
    suspend fun runWhileInState(owner: LifecycleOwner, state: LifecycleState2, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)
}
