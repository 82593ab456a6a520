/*
 * Shows the download-started message as a long toast in the given context.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import com.softbox.iptv.R

class DownloadStartedToastTask(
    private val context: Context,
) {
    suspend fun run() {
        Toast.makeText(context, R.string.msg_download_started, Toast.LENGTH_LONG).show()
    }
}
