/*
 * Registers the main activity with the lazily obtained server messages handler.
 */
package unnamed

internal suspend fun com.obretix.mygicaiptv.MainActivity.startServerMessages() {
    val serverMessagePresenter = serverMessagesHandlerLazy.get() as ServerMessagesHandler
    serverMessagePresenter.register(this)
}
