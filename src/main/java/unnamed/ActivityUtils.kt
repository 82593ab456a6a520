package unnamed

import android.app.Activity

/** Opens the app's screens from another screen (the injector names it `UserStore`). */
interface ActivityUtils {
    fun openSettings(activity: Activity)
}
