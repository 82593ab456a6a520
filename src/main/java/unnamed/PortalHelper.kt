package unnamed

import android.app.Activity
import java.util.EnumSet

/** Connects the app to a stored connection and opens its pages (the injector names it `LocaleProvider`). */
interface PortalHelper {
    enum class ConnectionFlags

    fun connect(
        activity: Activity,
        portalId: Long,
        flags: EnumSet<ConnectionFlags>,
        onConnected: suspend () -> Unit,
        onFailure: suspend (CoroutineScopeHolder) -> Unit,
    )

    fun open(activity: Activity, page: Int)

    /** The grid's yellow key: drops the current connection (`disconnect`) and calls `onDone`, or `onFailure`. */
    fun refreshConnection(
        activity: Activity,
        disconnect: Boolean,
        onDone: suspend () -> Unit,
        onFailure: suspend (Throwable) -> Unit,
    )
}
