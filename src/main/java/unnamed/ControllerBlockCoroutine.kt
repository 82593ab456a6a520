/*
 * Runs a block after registering a handler that fires when the controller job completes.
 */
package unnamed

import kotlinx.coroutines.Job

suspend fun ControlledScope.runControlledBlock(
    controller: Job,
    block: suspend ControlledScope.() -> Unit,
) {
    val completionHandler = ControllerCompletionHandler(this)
    controller.invokeOnCompletion(completionHandler)

    block()
}
