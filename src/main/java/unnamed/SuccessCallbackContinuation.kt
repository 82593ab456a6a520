package unnamed

suspend fun successCallbackContinuation(onSuccess: JoinFunction) {
    // Success is reported by passing true to the callback.
    onSuccess.join(true)
}
