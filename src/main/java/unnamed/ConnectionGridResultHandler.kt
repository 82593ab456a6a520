/*
 * Feeds activity results back into the connection grid screen, with kind deciding how each result
 * is cast and handled. Kind 0 refreshes a saved connection, kind 1 loads one by id, and kind 2
 * reloads the current section after a portal change. Every other kind reads the result as a menu
 * pick whose action deletes or edits the chosen line.
 */
package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The generic result is cast per kind, so a kind paired with the wrong result type fails with
 * ClassCastException.
 */
class ConnectionGridResultHandler<T>(val activity: ConnectionGridActivity, val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                val c = result as ConnectionResult
                val codeDigits = ConnectionGridActivity.CODE_APP1
                if (c.success) {
                    val connectionId = c.connectionId
                    // Ids of zero or below skip the refresh.
                    if (connectionId > 0L) {
                        activity.refreshConnection(connectionId)
                    }
                }
            }
            1 -> {
                val args = result as Long?
                val codeDigits = ConnectionGridActivity.CODE_APP1
                // The callback cannot suspend, so the load runs in a coroutine on the activity's
                // lifecycle scope.
                activity.lifecycleScope.launch { activity.loadConnectionById(args) }
            }
            2 -> {
                val p = result as PortalResult?
                val codeDigits = ConnectionGridActivity.CODE_APP1
                if (p != null && p.changed) {
                    val portalId = p.portalId
                    activity.loadConnectionsFor(activity.currentSection)
                }
            }
            else -> {
                val res = result as PickResult?
                val codeDigits = ConnectionGridActivity.CODE_APP1
                if (res != null) {
                    val data = res.payload
                    // Payloads other than LineModel are logged and ignored, and any action besides
                    // Delete or Edit does nothing.
                    if (data is LineModel) {
                        val c: LineModel = data
                        when (((res.option as ResultExtra).value as ConnectionAction)) {
                            ConnectionAction.Delete -> {
                                val connectionId = c.id
                                // Only a positive id starts the removal launcher, which gets the
                                // line's id, name and url.
                                if (connectionId > 0L) {
                                    activity.removeLineLauncher.launch(ConnectionLineArgs(connectionId, c.name, c.url))
                                }
                            }
                            ConnectionAction.Edit -> {
                                activity.openConnectionEditor(c)
                            }
                            else -> { }
                        }
                    } else {
                        Log2.logger.warn("Invalid result: %s, expected connection model", res)
                    }
                }
            }
        }
    }
}
