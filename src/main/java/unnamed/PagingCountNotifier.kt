package unnamed

// Publishes the owner's current count.
suspend fun PagingCountNotifier(owner: CountPublisher): Unit {
    val state = owner.countState
    val seconds = owner.count
    // The count is read once and that snapshot is published.
    state.publish(seconds)
}
