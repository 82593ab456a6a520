package unnamed

/** A view whose look follows a selection state; the state is applied again when focus changes. */
interface SelectionState {
    fun currentState(): Int

    fun applyState(state: Int)
}
