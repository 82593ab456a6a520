/*
 * Passes a portal error's exception, if it has one, to the activity's tracking session, then opens
 * the connection grid screen with the error as its "args" extra.
 */
package unnamed

import android.content.Intent

internal class ConnectionErrorCoroutine(private val error: PortalError, private val activity: BaseBrowseActivity) {
    suspend fun run() {
        error.exception?.let {
            val session = activity.providerSettings as TrackingSessionImpl
            session.onError(it)
        }

        activity.startActivity(Intent().apply {
            setClassName(activity, "com.quatetia.core.activities.settings.grid.ConnectionGridActivity")
            putExtra("args", error)
        })
    }
}
