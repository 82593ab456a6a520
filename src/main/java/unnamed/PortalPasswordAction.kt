package unnamed

/**
 * What the portal password screen does once the password is verified: lock or unlock the
 * connection, or reset the password (the connection grid's password requests name it
 * PasswordAction, ActionSwitchMap LockAction).
 */
enum class PortalPasswordAction {
    TOGGLE_LOCK,
    RESET_PASSWORD,
}
