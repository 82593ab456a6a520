/*
 * Shows a long toast saying the stream is not available.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.softbox.iptv.R

internal fun Context.showStreamUnavailableToast() {
    Toast.makeText(this, R.string.player_error_stream_not_available, Toast.LENGTH_LONG).show()
}
