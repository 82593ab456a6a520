package unnamed

/** The crash reporter the screens and API managers are given: its custom keys go to [CrashReporter]. */
class TrackingSessionImpl : ProviderSettings {
    fun put(key: String, value: String?) {
        CrashReporter.getInstance().setCustomKey(key, value)
    }
}
