package unnamed

/** The app's player under the name EpgUpdateController and its steps give it. */
typealias MediaPlayer = Player

/** Reloads the current stream: the player's refresh. */
fun Player.reload() = refresh()
