package unnamed

import android.content.Context

import java.util.EnumSet

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun CatchUpViewModel.startPlaybackAndLoad(
    id: Long,
    context: Context,
    flags: EnumSet<LaunchFlag>,
    onSuccess: (Movie) -> Unit,
    onError: suspend (Throwable) -> Unit
) = coroutineScope {
    val starterJob = launch {
        startPlaybackCoroutine(this@startPlaybackAndLoad, context, id, onError)
    }

    val loaderJob = launch {
        loadMovieCoroutine(
            id = id,
            context = context,
            viewModel = this@startPlaybackAndLoad,
            ratingFlags = flags,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    // Only the loader is awaited. The starter is cancelled once loading ends, finished or not, and
    // navigation home follows.
    loaderJob.join()

    starterJob.cancel()
    ratingManager.navigateHome(context)
}
