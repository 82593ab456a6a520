package unnamed

import android.app.Activity
import android.content.Context
import java.util.EnumSet

/** Connects the app to a stored connection and opens its pages. */
interface PortalHelper {
    /**
     * What to load afresh when a connection is (re)opened: each flag makes [ApiManager.reloadContent]
     * clear its own section's update time for the portal, so that section is fetched again. The
     * reconnect steps and ApiManager name it [LaunchFlag].
     */
    enum class ConnectionFlags {
        RELOAD_LIVE_TV,
        RELOAD_VOD,
        RELOAD_TV_SERIES,
        RELOAD_RADIO,
    }

    fun connect(
        context: Context,
        portalId: Long,
        flags: EnumSet<ConnectionFlags>,
        onConnected: suspend () -> Unit,
        onFailure: suspend (PortalError) -> Unit,
    )

    fun open(activity: Activity, page: Int)

    /**
     * Stops playback, closes the other screens when [closeActivities] and signs the current connection in again
     * (PortalCloseAndNotifyJob), then runs [onReady]; a failure goes to [onError] (ContextErrorHandler's first step).
     */
    suspend fun ensureConnected(
        context: Context,
        closeActivities: Boolean,
        onReady: suspend () -> Unit,
        onError: Function2<Any?, Any?, Any?>,
    )

    /** Connects the current connection again with [flags] (connectLastPortal): ContextErrorHandler's retry. */
    suspend fun retryWithFlags(
        context: Context,
        flags: EnumSet<ConnectionFlags>,
        onError: Function2<Any?, Any?, Any?>,
        onSuccess: Function2<Any?, Any?, Any?>,
    )

    /** The grid's yellow key: drops the current connection (`disconnect`) and calls `onDone`, or `onFailure`. */
    fun refreshConnection(
        activity: Activity,
        disconnect: Boolean,
        onDone: suspend () -> Unit,
        onFailure: suspend (Throwable) -> Unit,
    )
}
