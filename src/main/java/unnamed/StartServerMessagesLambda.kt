package unnamed

/**
 * Hands this activity to the shared handler. The handler's registration rules decide what repeated
 * calls do.
 */
internal suspend fun BaseBrowseActivity.startServerMessages() {
    val serverMessagePresenter = serverMessagesHandler.get() as ServerMessagesHandler
    serverMessagePresenter.register(this)
}
