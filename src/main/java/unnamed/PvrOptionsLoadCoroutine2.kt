/*
 * Runs pvrOptionsLoadCoroutine for this fragment on Dispatchers.Main, suspending the caller until
 * it returns.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentPvrOptions.loadPvrOptions() {
    withContext(Dispatchers.Main) { pvrOptionsLoadCoroutine(this@loadPvrOptions) }
}
