/*
 * Runs block on the immediate main dispatcher inside a WhenStateAtLeastCoroutine tied to this
 * scope's lifecycle, with CREATED as minimum state.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope

internal suspend fun LifecycleCoroutineScopeImpl.launchWithLifecycle(
    block: suspend CoroutineScope.() -> Unit,
) {
    CoroutineUtils.runWithContext(
        CoroutineScopes.mainDispatcher.immediate,
        WhenStateAtLeastCoroutine(
            lifecycle = lifecycle,
            minState = LifecycleState2.CREATED,
            block = block,
        ),
    )
}
