package unnamed;

/**
 * The app's settings as the screens and services see them; ConfigurationStateHolder keeps them in
 * step with the settings row.
 */
public interface ConfigurationState extends SettingsRepository {
    void setPvrListStyle(PvrListStyle pvrListStyle);

    /** The session state the maker's service last gave (no settings column holds it: kept for the process). */
    default void saveSessionState(SessionState state) {
        SessionState.last = state;
    }

    default SessionState loadSessionState() {
        return SessionState.last;
    }

    /** The password last typed on a portal's password screen (kept for the process: see PortalPasswords). */
    default String getPassword() {
        return PortalPasswords.last;
    }

    default void setPassword(String password) {
        PortalPasswords.last = password;
    }

    /** The passwords typed on the portal password screen, by portal id. */
    default java.util.Map<Long, String> getPasswordStorage() {
        return PortalPasswords.byPortal;
    }

    /** The app's parental protection is its password (settings.app_password): turning it off clears it. */
    default void setProtected(boolean isProtected) {
        if (!isProtected) {
            ((ConfigurationStateHolder) this).setAppPassword(null);
        }
    }
}
