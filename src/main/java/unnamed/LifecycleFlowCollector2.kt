/*
 * Forwards flow values into the producer channel while the lifecycle is at least minActiveState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector2<A>(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<A>
) {
    suspend fun collectInto(scope: ProducerScope<A>) {
        lifecycle.repeatOnLifecycle(
            minActiveState,
            { flow.collect { scope.send(it) } }
        )
        // Reached once repeatOnLifecycle returns after the lifecycle is destroyed, ending the
        // channel.
        scope.close()
    }
}
