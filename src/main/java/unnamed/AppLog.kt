package unnamed

import timber.log.Timber

/**
 * The app's log front, planted like Timber: BuzzAppBase adds its tree to [trees] and republishes
 * [treeArray]; every message sent through [logger] (also reached as tree, log, instance) goes to
 * each planted tree. The descriptive names are the ones the code calls.
 */
class AppLog private constructor() {

    /** Dispatches to the planted trees; the extra names map onto Timber's priorities. */
    class Logger : LogTree(1) {
        private val explicit = ThreadLocal<String>()

        fun tag(tag: String): Logger {
            explicit.set(tag)
            return this
        }

        fun log(message: String?, vararg args: Any?) = d(message, *args)
        fun debug(message: String?, vararg args: Any?) = d(message, *args)
        fun info(message: String?, vararg args: Any?) = i(message, *args)
        fun warn(message: String?, vararg args: Any?) = w(message, *args)
        fun logMessage(message: String?, vararg args: Any?) = e(message, *args)
        fun logError(message: String?, vararg args: Any?) = e(message, *args)
        fun logError(t: Throwable?) = e(t)
        fun logError(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
        fun logErrorMessage(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
        fun errorStackTrace(message: String?, vararg args: Any?) = e(message, *args)
        fun error(t: Throwable?) = e(t)
        fun error(message: String?, vararg args: Any?) = e(message, *args)
        fun error(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
        fun logException(t: Throwable?) = e(t)
        fun logThrowable(t: Throwable?) = e(t)
        fun report(t: Throwable?) = e(t)

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val explicitTag = explicit.get()
            if (explicitTag != null) explicit.remove()
            val text = if (explicitTag != null) "$explicitTag $message" else message
            for (tree in treeArray) {
                tree.log(priority, t, text)
            }
        }
    }

    companion object {
        @JvmField val trees = ArrayList<Timber.Tree>()
        @JvmField @Volatile var treeArray: Array<Timber.Tree> = emptyArray()
        @JvmField val logger = Logger()
        @JvmField val tree = logger
        @JvmField val log = logger
        @JvmField val instance = logger
        @JvmField val INSTANCE = logger

        @JvmStatic fun tag(tag: String): Logger = logger.tag(tag)
        @JvmStatic fun d(message: String?, vararg args: Any?) = logger.d(message, *args)
        @JvmStatic fun w(message: String?, vararg args: Any?) = logger.w(message, *args)
        @JvmStatic fun e(message: String?, vararg args: Any?) = logger.e(message, *args)
        @JvmStatic fun e(t: Throwable?) = logger.e(t)
        @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = logger.e(t, message, *args)
        @JvmStatic fun error(t: Throwable?) = logger.e(t)
        @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = logger.e(t, message, *args)
    }
}
