/*
 * Sends a confirm request for eventId through the provider, passes the reply through withRetry,
 * then waits for the first response or none.
 */
package unnamed

import kotlinx.coroutines.reactive.awaitFirstOrNull

suspend fun eventResponseLoader(provider: StalkerBaseProvider, eventId: Int) {
    val response = provider.callApiFlowable {
        provider.makeEventConfirmRequest(eventId = eventId)
    }.flatMap { provider.withRetry(it, "confirmEvent") }
        .awaitFirstOrNull()
    response?.toString()
}
