/*
 * Starts playback and loads the movie concurrently in one scope. Once loading finishes, playback
 * start is cancelled if it is still running, and then navigation goes home.
 */
package unnamed

import android.content.Context

import java.util.EnumSet

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun LoadingOverlayHost.startPlaybackAndLoad(
    id: Long,
    context: Context,
    flags: EnumSet<LoadFlag>,
    onSuccess: suspend () -> Unit,
    onError: suspend (PortalError) -> Unit
) = coroutineScope {
    val starterJob = launch {
        startPlayback(context, id, onError)
    }

    val loaderJob = launch {
        loadMovie(
            id = id,
            context = context,
            flags = flags,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    loaderJob.join()

    // coroutineScope still waits for the cancelled starter to finish before it returns.
    starterJob.cancel()
    ratingManager.navigateHome(context)
}
