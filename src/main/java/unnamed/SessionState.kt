package unnamed

/** The app's view of its session with the maker's service, from the status number a ping answers with. */
enum class SessionState {
    UNKNOWN, ACTIVE, EXPIRED, BLOCKED;

    companion object {
        /** The state the last ping gave (UNKNOWN before any), as ConfigurationState keeps it. */
        @JvmField @Volatile var last: SessionState = UNKNOWN

        /** SessionStatus numbers: 1 active, 2 expired, 3 blocked; anything else is unknown. */
        @JvmStatic fun fromNumber(number: Int): SessionState = when (number) {
            SessionStatus.SESSION_STATUS_ACTIVE.number -> ACTIVE
            SessionStatus.SESSION_STATUS_EXPIRED.number -> EXPIRED
            SessionStatus.SESSION_STATUS_BLOCKED.number -> BLOCKED
            else -> UNKNOWN
        }
    }
}
