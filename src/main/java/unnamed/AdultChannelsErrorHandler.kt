/*
 * Logs a failed adult-channels load, except JSON parse errors, which are dropped without any log
 * entry.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParseException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<ChannelsFolder>>.handleAdultChannelsError(e: Throwable) {
    if (e is JsonParseException) {
        // Parse errors are not reported
    } else {
        Log2.logger.logError(e, "Cannot load adult channels")
    }
}
