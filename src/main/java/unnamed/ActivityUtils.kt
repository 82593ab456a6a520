package unnamed

import android.app.Activity
import android.view.Window
import androidx.appcompat.app.AppCompatActivity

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

        /** Readies a screen's window before its content is set: no title bar (the movie info screen, also shown as a popup). */
        @JvmStatic
        fun setup(activity: AppCompatActivity) {
            activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }
}
