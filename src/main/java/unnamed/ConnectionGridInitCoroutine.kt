/*
 * Sends the connection grid activity to its first destination, index 0, when the coroutine runs.
 */
package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity

class ConnectionGridInitCoroutine(private val activity: ConnectionGridActivity) {
    suspend fun run() {
        val codeDigits = ConnectionGridActivity.CODE_APP1
        activity.navigateTo(0)
    }
}
