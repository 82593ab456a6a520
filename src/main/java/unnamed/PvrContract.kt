package unnamed

import android.net.Uri

/** The recordings' content provider as the launcher queries it (`tasks/finished/amount`). */
object PvrContract {
    const val AUTHORITY = "com.softbox.iptv.pvr"

    @JvmStatic
    fun buildUri(path: String): Uri = Uri.parse("content://$AUTHORITY/$path")
}
