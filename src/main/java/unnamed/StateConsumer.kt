package unnamed

/**
 * Accepts any state and does nothing; never suspends or throws.
 */
private suspend fun StateConsumer(state: PlayerState) {
    // The state is not used here.
}
