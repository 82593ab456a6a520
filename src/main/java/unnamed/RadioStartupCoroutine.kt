/*
 * Launches station loading on the activity's lifecycle scope without waiting for it, so the
 * loading is cancelled along with that lifecycle.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.valneza.core.feature.radio.activities.RadioActivity
import kotlinx.coroutines.launch

internal class RadioStartupCoroutine(
    private val activity: RadioActivity
) {

    suspend fun start() {
        activity.lifecycleScope.launch { activity.loadStations() }
    }
}
