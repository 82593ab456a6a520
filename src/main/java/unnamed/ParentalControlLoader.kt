/*
 * Runs the parental password check for the given activity on the IO dispatcher and suspends until
 * it finishes.
 */
package unnamed

import com.quatetia.core.ui.activities.parental.ParentalControlActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParentalControlLoader(
    private val activity: ParentalControlActivity
) {

    suspend fun load() {
        withContext(Dispatchers.IO) { ParentalPasswordCheckLambda(activity)() }
    }
}
