package unnamed

import android.content.ComponentName
import android.net.Uri

/**
 * Stand-in for the recordings contract of the PVR companion app (its content provider of scheduled and
 * completed programmes), which is outside code the first commit does not hold. Its authority is not in the
 * first commit. The PVR service stand-in (`com.softbox.iptv.pvr.PvrService`) answers it with its `Tasks` provider where
 * a run installs it; [SERVICE] is the service the PVR manager binds (not in the first commit either).
 */
object RecordingsContract {
    const val AUTHORITY = "com.softbox.iptv.pvr.recordings"

    @JvmField
    val SERVICE = ComponentName("com.softbox.iptv.pvr", "com.softbox.iptv.pvr.PvrService")

    @JvmStatic
    fun buildUri(path: String): Uri = Uri.parse("content://$AUTHORITY/$path")
}
