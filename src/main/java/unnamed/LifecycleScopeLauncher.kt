/*
 * Ties a lifecycle coroutine scope to its lifecycle. If the lifecycle has reached INITIALIZED or
 * later, the scope is added as the lifecycle's observer. Otherwise the given scope's context is
 * cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleScopeLauncher(private val coroutineScopeImpl: LifecycleCoroutineScopeImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val lifecycle = coroutineScopeImpl.lifecycle
        if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            coroutineScopeImpl.lifecycle.addObserver(coroutineScopeImpl)
            return
        }
        // This is reached only when the state is DESTROYED, the one state ordered below
        // INITIALIZED.
        scope.coroutineContext.cancel(null)
    }
}
