package unnamed

/**
 * The state of a connection as reported in [PortalState]: OK once [ApiManager] has opened it;
 * DISABLED makes the main screen stop playback.
 */
enum class PortalStatus {
    OK,
    DISABLED,
}
