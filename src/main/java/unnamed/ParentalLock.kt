package unnamed

/**
 * The parental check PasswordValidator runs: [portalStore] gives the connection in use (a PortalStoreImpl),
 * [parentalSettings] the stored parental passwords (a PortalRepository); two passwords match
 * when equal, as in PasswordManagerImpl.verify.
 */
class ParentalLock(val portalStore: Lazy<*>, val parentalSettings: Lazy<*>) {
    fun matches(stored: String, entered: String): Boolean = stored == entered
}

/** The connection in use as the parental check reads it; its id is 0 when there is none. */
class PortalStoreImpl(private val settings: SettingsRepository) {
    val currentPortal: CurrentPortal get() = CurrentPortal(settings.getSettings().portalId)

    class CurrentPortal(val id: Long)
}
