/*
 * A callback that builds playback arguments from the stored item and position. It starts playback
 * either through the owner's external-player path in a coroutine or through the activity result
 * launcher.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackLauncherAction(
    private val playbackPosition: Long,
    private val wrapper: InfoWrapper,
    private val owner: PlayerHolder,
    private val coroutineScope: CoroutineScope,
    private val launcher: ActivityResultLauncher<PlaybackArgs>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The middle argument is fixed at 0, so only the position varies between calls.
        val args = PlaybackArgs(wrapper, 0, playbackPosition)
        val activityWrapper = owner.playerWrapper
        // VOD on an external player is started from a coroutine; everything else goes through the launcher
        if (activityWrapper is ExoPlayerWrapper && activityWrapper.resolvePlayerId(StreamType.VOD) == PlayerId.EXTERNAL) {
            // The launch is not awaited, so invoke returns before external playback starts.
            coroutineScope.launch {
                owner.startExternalPlayback(context, args)
            }
        } else {
            launcher.launch(args)
        }
    }
}
