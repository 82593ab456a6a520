/*
 * Does nothing unless the context is an ActivityHost; otherwise opens a page with last_page in the
 * bundle.
 */
package unnamed

import android.os.Bundle

import com.obretix.mygicaiptv.MainActivity

internal fun ChannelController.openLastPage(bundle: Bundle) {
    ((requireContext() as? ActivityHost) as MainActivity?)?.let {
        bundle.putInt("last_page", 9)
        it.openPage(16, bundle, 3)
    }
}
