/*
 * Runs AppStateResumeLambda for this controller through CoroutineUtils.runWithContext on the main
 * dispatcher.
 */
package unnamed

internal suspend fun EpgUpdateController.runTimeout() {
    val checkInterval = EpgUpdateController.checkInterval
    CoroutineUtils.runWithContext<Unit>(
        CoroutineScopes.mainDispatcher,
        AppStateResumeLambda(this),
    )
}
