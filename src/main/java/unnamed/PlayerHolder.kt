package unnamed

import android.content.Context

/**
 * Written (in no file; from its one user PlaybackLauncherAction): a screen that plays VOD, with the player proxy it
 * plays through and the start of a movie in the external player (PlayerId.EXTERNAL). No built screen is one yet.
 */
interface PlayerHolder {
    val playerWrapper: Any?

    suspend fun startExternalPlayback(context: Context, args: PlaybackArgs)
}
