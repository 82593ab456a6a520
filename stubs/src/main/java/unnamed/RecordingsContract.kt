package unnamed

import android.net.Uri

/**
 * Stand-in for the recordings contract of the PVR companion app (its content provider of scheduled and
 * completed programmes), which is outside code the first commit does not hold. Its authority is not in the
 * first commit; no provider answers for it here, so queries of these URIs give no rows.
 */
object RecordingsContract {
    const val AUTHORITY = "com.softbox.iptv.pvr.recordings"

    @JvmStatic
    fun buildUri(path: String): Uri = Uri.parse("content://$AUTHORITY/$path")
}
