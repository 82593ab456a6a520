/*
 * Opens page 18 through the main activity, passing last page 3 in the given bundle.
 */
package unnamed

import android.os.Bundle
import com.obretix.mygicaiptv.MainActivity

internal fun runLastPageBundle(fragment: EpgFragment, bundle: Bundle) {
    val ctx = fragment.context
    val savedBundle = fragment.savedBundle
    if (ctx is Marker5) {
        val activity = ctx as MainActivity
        bundle.putInt("last_page", 3)
        // A null saved bundle leaves last_page_data unset.
        savedBundle?.let { bundle.putBundle("last_page_data", it) }
        activity.openPage(18, bundle, 3)
    }
}
