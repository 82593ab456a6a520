/*
 * Calls the repository's expired-data cleanup each time the flow emits false; true values are
 * dropped.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

private suspend fun SourceCollector(src: Flow<Boolean>, repository: EpgSyncRepository) {
    src.filter { !it }
        .collect { repository.deleteExpired() }
}
