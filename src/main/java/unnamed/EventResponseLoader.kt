package unnamed

import kotlinx.coroutines.reactive.awaitFirstOrNull

suspend fun eventResponseLoader(provider: StalkerBaseProvider, eventId: Int) {
    val response = provider.callApiFlowable {
        provider.getEvents(eventId = eventId)
    }.v(ResponseMapper(2, provider))
        .awaitFirstOrNull()
    // The body is read only when a response arrived; null skips it.
    response?.string()
}
