/*
 * Shows a long toast telling the user that EPG clearing has ended.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.softbox.iptv.R

internal fun showEpgClearedToast(context: Context) = Toast.makeText(
    context,
    R.string.msg_end_clearing_epg,
    Toast.LENGTH_LONG
).show()
