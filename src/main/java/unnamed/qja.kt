package unnamed

import timber.log.Timber

/**
 * The app's log under the short name its users give it: `qja.a` is the log, `a` writes a message
 * (format and arguments), `b` an error, `c` an error with a message, `g` a call-site trace; all through Timber.
 */
class qja private constructor() {
    fun a(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun b(t: Throwable?) = Timber.e(t)

    fun c(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    /** A call-site trace under its tag. */
    fun g(tag: String?) = Timber.d(tag)

    companion object {
        @JvmField
        val a = qja()
    }
}
