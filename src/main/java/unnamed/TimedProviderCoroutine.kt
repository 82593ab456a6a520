/*
 * Runs a blocking provider under a time limit and falls back to the default supplier instead when
 * the scheduler is released, its looper thread is interrupted, the call times out or it throws a
 * RuntimeException. The two checks come first, so the provider is not called in those cases.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration

internal class TimedProviderCoroutine<T>(
    private val duration: Duration,
    private val scheduler: CacheScheduler,
    private val tag: String,
    private val defaultSupplier: () -> T,
    private val provider: () -> T,
) {
    suspend fun run(): T {
        if (scheduler.released) {
            return defaultSupplier()
        }

        if (scheduler.looper.thread.isInterrupted) {
            return defaultSupplier()
        }

        val startMs = System.currentTimeMillis()
        return try {
            withTimeout(duration) {
                // runInterruptible runs the provider so the timeout can interrupt its blocking
                // thread instead of waiting for it to return.
                runInterruptible { provider() }
            }
        } catch (e: TimeoutCancellationException) {
            AppLog.d(e.message)
            defaultSupplier()
        } catch (e: CancellationException) {
            throw e
        } catch (e: RuntimeException) {
            AppLog.d(
                "MediaSourceProvider ($tag) threw RuntimeException: ${e.message}, thread: ${Thread.currentThread().run { "$name (id: $id)" }}, started at ${startMs}, now ${System.currentTimeMillis()}, elapsed ${System.currentTimeMillis() - startMs}"
            )

            defaultSupplier()
        }
    }
}
