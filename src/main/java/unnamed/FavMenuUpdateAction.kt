/*
 * Refreshes the fav menu activity when joined and ignores the boolean argument.
 */
package unnamed

import com.valneza.launcher.activities.favmenu.FavMenuActivity

class FavMenuUpdateAction(private val activity: com.valneza.launcher.activities.favmenu.FavMenuActivity) {
    infix fun join(forget: Boolean) = activity.refresh()
}
