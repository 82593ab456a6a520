/*
 * Suspends for millis, then finishes the loading activity; cancelling the coroutine during the
 * delay skips the finish.
 */
package unnamed

import com.quatetia.features.ui.animations.LoadingAnimationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FinishAfterTimeoutLambda(private val millis: Long, private val timeout: DurationConstants, private val activity: LoadingAnimationActivity) : suspend CoroutineScope.() -> Unit {
    /**
     * Ignores the continuation argument and builds the same lambda.
     */
    constructor(millis: Long, timeout: DurationConstants, activity: LoadingAnimationActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(millis, timeout, activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        delay(
            millis
        )
        activity.finish()
    }
}
