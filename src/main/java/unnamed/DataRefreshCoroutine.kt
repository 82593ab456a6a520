/*
 * Suspending wrapper that simply delegates to the owner's handleState.
 */
package unnamed

suspend fun dataRefreshCoroutine(owner: StateHandler) {
    owner.handleState()
}
