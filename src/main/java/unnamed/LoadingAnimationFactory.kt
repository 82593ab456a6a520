package unnamed

import android.app.Activity

/** The loading animation shown over a screen while it connects (the injector names it `ContextProvider`). */
interface LoadingAnimationFactory {
    fun show(activity: Activity)

    fun dismiss(activity: Activity)
}
