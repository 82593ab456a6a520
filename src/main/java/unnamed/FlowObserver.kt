/*
 * Passes each event from the player's event flow to collectFlow while collecting.
 */
package unnamed

internal object FlowObserver {

                private suspend fun PlayerHost.observeFlow() {
                    player.events()
                        .collect { state ->
                            collectFlow(state)
                        }
                }

}
