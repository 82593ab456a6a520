package unnamed

import android.app.Activity

/** The loading animation shown over a screen while it connects (the injector names it `ContextProvider`). */
interface LoadingAnimationFactory {
    fun show(activity: Activity)

    fun dismiss(activity: Activity)

    /**
     * Shows the animation with the message [message] (a string resource), as a screen's loading steps name it; one
     * that shows no text shows itself.
     */
    fun showMessage(activity: Activity, message: Int) = show(activity)
}
