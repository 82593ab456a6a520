package unnamed

import android.app.Activity
import android.app.ProgressDialog
import com.softbox.iptv.R
import java.util.WeakHashMap

/**
 * The loading message shown over a screen while it loads (the graph's `loadingAnimationFactoryProvider`, the injectors'
 * `ContextProvider`; the first commit's `ShowLoadingMessageCoroutine` casts it to this name). Its message step is the
 * DispatchRunnable2 kind 22: one ProgressDialog per activity, kept in a weak map.
 */
class NavigationHandler : LoadingAnimationFactory {
    val dialogs: MutableMap<Activity, ProgressDialog> = WeakHashMap()

    override fun show(activity: Activity) = showMessage(activity, R.string.loading_message)

    override fun showMessage(activity: Activity, message: Int) = showMessage(activity, activity.getString(message))

    fun showMessage(activity: Activity, message: String) = activity.runOnUiThread(DispatchRunnable2(22, this, activity, message))

    override fun dismiss(activity: Activity) = activity.runOnUiThread {
        synchronized(dialogs) { dialogs.remove(activity) }?.dismiss()
    }
}
