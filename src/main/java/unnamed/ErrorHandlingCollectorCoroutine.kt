package unnamed

suspend fun CoroutineScopeHolder.collectErrors(
    onError: suspend CoroutineScopeHolder.() -> Unit
) {
    // Calls onError once with this holder as receiver; nothing is caught here.
    onError()
}
