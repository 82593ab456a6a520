package unnamed

import android.content.Context
import java.util.EnumSet

/**
 * A screen that loads a connection's content under a loading overlay (loadMovie, LoadMovieCoroutine.kt): its
 * [apiRepository] (the ApiManager) opens the connection, [createErrorResult] turns a failure into what the screen
 * shows, and [reportFailure] reports a load that did not end.
 */
interface LoadingOverlayHost {
    val apiRepository: ApiManager

    fun createErrorResult(error: Throwable, id: Long): HandleResult

    fun reportFailure(context: Context, retry: Boolean, onRetry: () -> Unit, onCancel: () -> Unit)
}

/** A failed load: the error and the connection it was for. */
class HandleResult(val error: Throwable, val id: Long)

/** What to load afresh (loadMovie's flags): the reload flags of [ApiManager.reloadContent]. */
typealias LoadFlag = LaunchFlag

/** The connection in use, if any. */
internal val ApiManager.activeApi: MovieRepository2?
    get() = apiOrNull

internal suspend fun ApiManager.reload(api: MovieRepository2, flags: EnumSet<LoadFlag>) = reloadContent(api, flags)

/** The status code of a connection's status event. */
internal val ResumeResult.status: Int
    get() = code
