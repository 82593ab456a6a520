/*
 * Publishes the owner's count through its progress and emits nothing to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.notifyProgress(owner: ProgressOwner) {
    owner.progress.publish(owner.count)
}
