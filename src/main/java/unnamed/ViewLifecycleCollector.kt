/*
 * Runs ObserveSettingsCoroutine for the model whenever viewLifecycleOwner is STARTED, and cancels
 * it when the owner falls below.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleCollector(
    private val viewLifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val model: EpgCurrentListModel,
) {
    suspend fun collect() {
        viewLifecycleOwner.repeatOnLifecycle(LifecycleState2.STARTED) { ObserveSettingsCoroutine(model)() }
    }
}
