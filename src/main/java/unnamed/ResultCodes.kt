package unnamed

import timber.log.Timber

/** Logs a connection's sign-in status code. */
object ResultCodes {
    @JvmStatic
    fun log(code: Int, log: Timber.Forest) {
        log.d("[api-manager:base] status %d", code)
    }
}
