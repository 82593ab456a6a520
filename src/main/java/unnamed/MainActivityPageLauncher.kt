/*
 * If the fragment's context is an ActivityHost, puts last_page 2 into the caller's bundle and
 * passes it to MainActivity.openPage; otherwise it does nothing.
 */
package unnamed

import android.os.Bundle
import com.obretix.mygicaiptv.MainActivity

class MainActivityPageLauncher(
    private val fragment: LiveTvFragment,
    private val data: Bundle,
) {
    suspend fun launch() {
        val context = fragment.requireContext()
        val host = context as? ActivityHost
        if (host != null) {
            val activity = host as MainActivity
            data.putInt("last_page", 2)
            activity.openPage(16, data, 3)
        }
    }
}
