/*
 * Runs SetFavoriteContinuation with the flag on the main dispatcher, suspending until it finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveTvFragment.BooleanValueCoroutine(value: Boolean) {
    withContext(Dispatchers.Main) {
        SetFavoriteContinuation(value)
    }
}
