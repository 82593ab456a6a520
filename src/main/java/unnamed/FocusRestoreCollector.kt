package unnamed

import com.valneza.launcher.fragments.LauncherHeaderFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The header's resume when no view had focus: waits until the screen has given a view focus, then
 * attaches the button's focus listener, so the first focus the screen gives away does not count
 * as the user's move onto the button.
 */
class FocusRestoreCollector(
    private val fragment: LauncherHeaderFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (withContext(Dispatchers.Main) { fragment.activity?.currentFocus == null }) {
            delay(100)
        }
        // Only while resumed, as onResume attaches it (onPause takes it off).
        withContext(Dispatchers.Main) { if (fragment.isResumed) fragment.attachFocusListener() }
    }
}
