package unnamed

/** The crash reporter the screens and API managers are given: its custom keys go to [CrashReporter]. */
class TrackingSessionImpl : ProviderSettings {
    fun put(key: String, value: String?) {
        CrashReporter.getInstance().setCustomKey(key, value)
    }

    /** A non-fatal error: the crash reporter stand-in sends nothing, so it is logged. */
    fun onError(t: Throwable) = AppLog.logger.e(t)
}
