package unnamed

import kotlinx.coroutines.delay

/** Pauses a coroutine (kotlinx's delay under the name FinishAfterTimeoutLambda calls). */
object Timing {
    suspend fun pause(millis: Long) = delay(millis)
}
