/*
 * When isPortal holds, applies the locale with value 2 through the portal helper; otherwise
 * finishes the fragment's host activity.
 */
package unnamed

import android.content.Context
import com.quatetia.features.menu.ui.FragmentMainMenu

internal fun runMainMenuPortal(fragment: FragmentMainMenu, activity: Context, isPortal: Boolean) {
    if (isPortal) {
        val router = fragment.portalHelperLazy.get() as AssertHelper
        router.applyLocale(activity, 2)
    } else {
        fragment.requireActivity().finish()
    }
}
