/*
 * Checks an entered password against the parental password stored for the current portal.
 */
package unnamed

class PasswordValidator(
    private val parentalLock: ParentalLock,
    private val password: String
) {
    suspend fun isValid(): Boolean {
        // A portal id of zero or less, or no stored password, gives false.
        val portalId = (parentalLock.portalStore.get() as PortalStoreImpl)
            .currentPortal.id
            .takeIf { it > 0 } ?: return false

        val parentalPassword = (parentalLock.parentalSettings.get() as PortalRepository)
            .getParentalPassword(portalId) ?: return false
        return parentalLock.matches(parentalPassword, password)
    }
}
