package unnamed

import com.obretix.mygicaiptv.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend inline fun MainActivity.MainActivityCommonUtilsContinuation() {
        // Hands this activity to the commonUtils instance for setup.
        commonUtils.get().setup(this)
}

/** The main screen's setup once a disabled connection's playback stopped, in its scope (SwitchConsumer kind 22). */
class MainActivityCommonUtilsContinuation(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.MainActivityCommonUtilsContinuation()
}
