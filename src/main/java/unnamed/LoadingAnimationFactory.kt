package unnamed

import android.app.Activity

/** The loading animation shown over a screen while it connects (the injector names it `ContextProvider`). */
interface LoadingAnimationFactory {
    fun dismiss(activity: Activity)
}
