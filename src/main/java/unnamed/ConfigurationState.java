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
}
