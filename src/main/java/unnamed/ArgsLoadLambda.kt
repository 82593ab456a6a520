/*
 * Suspending callable that passes its captured loader, context and episode arguments to
 * PlaybackArgsLoader.loadArgs.
 */
package unnamed

import android.content.Context

class ArgsLoadLambda(
    private val loader: PlaybackArgsLoader,
    private val context: Context,
    private val args: EpisodeInfoParcel,
) {
    suspend operator fun invoke() {
        PlaybackArgsLoader.loadArgs(loader, context, args)
    }
}
