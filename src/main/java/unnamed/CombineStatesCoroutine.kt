/*
 * Emits null on the left state's source flow and returns right unchanged.
 */
package unnamed

suspend fun combineStatesCoroutine(
    left: CombinedState,
    right: CombinedState
): CombinedState {
    left.source.flow.emit(null)
    return right
}
