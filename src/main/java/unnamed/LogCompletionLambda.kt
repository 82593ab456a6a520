package unnamed

class LogCompletionLambda {
    /**
     * Completion of the scope needs no handling, so this does nothing.
     */
    suspend operator fun invoke(state: PortalError) {
        // Nothing to do for the received state.
    }
}
