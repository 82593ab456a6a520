package unnamed

import android.app.Activity

/** The box's system menu (the launcher's Menu key). Nothing in the first commit says what it shows. */
object SystemMenu {
    @JvmStatic
    fun show(activity: Activity, mode: Int) {}
}
