package unnamed

import android.content.Context
import java.util.EnumSet

/**
 * What signs a connection in for a screen (loadMovie, LoadMovieCoroutine.kt: the first commit's body of
 * PortalHelper.connect, whose written PortalHelperImpl does the same steps inline): its [apiRepository] (the ApiManager)
 * opens the connection, [createErrorResult] turns a failure into what the screen shows, and [reportFailure] reports a
 * load that did not end.
 */
interface LoadingOverlayHost {
    val apiRepository: ApiManager

    fun createErrorResult(error: Throwable, id: Long): PortalError

    fun reportFailure(context: Context, retry: Boolean, onRetry: () -> Unit, onCancel: () -> Unit)

    /** What runs while a connection loads (startPlaybackAndLoad cancels it once the load is over); in no file. */
    suspend fun startPlayback(context: Context, id: Long, onError: suspend (PortalError) -> Unit)

    /** What a screen goes on to once its connection load is over (startPlaybackAndLoad); in no file. */
    val ratingManager: HomeNavigator
}

/** Opens the screen a connection load ends on (LoadingOverlayHost.ratingManager); nothing implements it. */
interface HomeNavigator {
    fun navigateHome(context: Context)
}

/** What to load afresh (loadMovie's flags): the reload flags of [ApiManager.reloadContent]. */
typealias LoadFlag = LaunchFlag

/** The connection in use, if any. */
internal val ApiManager.activeApi: MovieRepository2?
    get() = apiOrNull

internal suspend fun ApiManager.reload(api: MovieRepository2, flags: EnumSet<LoadFlag>) = reloadContent(api, flags)

/** The status code of a connection's status event. */
internal val ResumeResult.status: Int
    get() = code
