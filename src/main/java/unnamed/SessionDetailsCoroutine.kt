/*
 * Writes the given session details into the publisher repository's data store, in the caller's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SessionDetailsCoroutine(
    private val publisher: SessionDetailsPublisher,
    private val sessionDetails: SessionDetails
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        writeSessionDetails(publisher.repository.dataStore, sessionDetails)
    }
}
