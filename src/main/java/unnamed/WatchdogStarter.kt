/*
 * On each emission, sends a watchdog request with retry and awaits the first response. If the
 * response carries data, it launches the deferred task for the entry and handles the account
 * event. Failures are logged, except cancellation and known non-JSON bodies.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.reactive.awaitFirstOrNull
import java.util.concurrent.CancellationException

class WatchdogStarter(val watchdog: StalkerBaseProvider) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        try {
            val flowable = watchdog.callApiFlowable { watchdog.makeWatchdogRequest() }.flatMap { watchdog.withRetry(it, "watchdog") }
            // awaitFirstOrNull returns null for an empty flowable, so a null response or null data
            // ends emit without doing anything.
            val res = flowable.awaitFirstOrNull() as WatchdogResponse?

            res?.let { res ->
                val data = res.data ?: return
                val watchdogEntry = data.watchdogEntry
                watchdog.launchDeferredTask(watchdogEntry)
                watchdog.handleAccountEvent(data)
            }
        } catch (e: CancellationException) {
            // Cancellation of the job is not reported.
        } catch (e: JsonParseException) {
            val message = e.message
            // Bodies starting with '<' or with an Authorization or Access token return silently;
            // any other parse error is logged.
            if (message != null && (message.contains("Unexpected character ('<'") ||
                        message.contains("Unrecognized token 'Authorization'") || message.contains(
                    "Unrecognized token 'Access'"
                ))
            ) {
                // Known non-JSON responses are not reported.
                return
            } else {
                AppLog.error(e, "Cannot run watchdog job because of a JSON parsing error")
            }
        } catch (e: Throwable) {
            AppLog.error(e, "Cannot run watchdog job")
        }
    }
}
