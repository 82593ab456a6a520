/*
 * Runs startedStateBlock whenever the lifecycle owner reaches STARTED, and cancels it when the
 * owner drops below.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ItemListFragment<Any>.awaitStarted() {
    val lifecycleOwner = lifecycleOwner()
    lifecycleOwner.repeatOnLifecycle(
        LifecycleState2.STARTED,
        startedStateBlock(this),
    )
}
