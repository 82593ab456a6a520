/*
 * Turns the scope source's observed changes into a flow and collects it with a
 * LaunchScopeCollector.
 */
package unnamed

class VoaFlowCollector(private val scope: LaunchScope) {
    suspend fun collect() {
        FlowConversions.toFlow(scope.source.observeChanges()).collect(LaunchScopeCollector(scope, 1))
    }
}
