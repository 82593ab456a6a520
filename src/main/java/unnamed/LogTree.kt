package unnamed

import timber.log.Timber

/**
 * A tree of the app's log (Timber's Tree): the application plants LogTree(0), which writes each message
 * to the device log under its tag; the log front [AppLog.Logger] is the root tree that hands messages on
 * to the planted ones.
 */
open class LogTree(private val kind: Int) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (kind == 0) {
            android.util.Log.println(priority, tag ?: "SoftBox", message)
        }
    }
}
