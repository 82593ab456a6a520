package unnamed;

/**
 * Who or what moved the player to its state: the user (a key, a button), the app (a screen that
 * stops or takes over the player), playback itself (a new stream started), an error, or the end of
 * the stream. The files name it also StateReason.
 */
public enum PlayerSource {
    UNKNOWN,
    USER,
    APP,
    PLAY,
    ERROR,
    EOF
}
