package unnamed

/** Handles a key pressed on a media row; true when the key is used. */
fun interface KeyHandler {
    fun handle(event: KeyEventData): Boolean
}
