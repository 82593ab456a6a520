/*
 * Adapts an IdentifiedItem-list collector to accept ServerNotification lists, copying each
 * notification's id, kind and message in order before forwarding.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NotificationMapper(private val upstream: FlowCollector<List<IdentifiedItem>>) : FlowCollector<List<ServerNotification>> {
    override suspend fun emit(value: List<ServerNotification>) {
        val mapped = value.map { notification ->
            IdentifiedItem(notification.id, notification.kind, notification.message)
        }
        upstream.emit(mapped)
    }
}
