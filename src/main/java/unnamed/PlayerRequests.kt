package unnamed

// The launcher's two requests of the player, which the Player interface does not name: the first
// commit holds no body for them. Play key: playback resumes; key 999 (LauncherStartPlayerTask):
// the current request plays again.
fun Player.requestPlayback(reason: PlayerSource) = resume()

fun Player.launch(reason: PlayerSource) = play(getPlayRequest())
