package unnamed

import android.app.Activity

/** Opens the app's screens from another screen (the injector names it `UserStore`). */
interface ActivityUtils {
    fun openSettings(activity: Activity)

    companion object {
        /** Ends [activity] answering [resultCode] (the channel list's OK key answers 2). */
        @JvmStatic
        fun finishWithResult(activity: Activity, resultCode: Int) {
            activity.setResult(resultCode)
            activity.finish()
        }
    }
}
