package unnamed

import android.content.Context
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** The injector's lazy handle read the way Kotlin reads its own. */
val <T> Lazy<T>.value: T get() = get()

/** No settings column stores it: the guide's automatic update stays on. */
val DeviceSettings.updateEpgOnAppStart: Boolean get() = true

/** Runs [block] in [scope], cancelled once [timeout] has passed; [context] is the app's. */
fun launchCancellable(scope: CoroutineScope, context: Context, timeout: Duration, block: suspend () -> Unit): Job =
    scope.launch { withTimeoutOrNull(timeout) { block() } }
