package unnamed;

/**
 * Adds no members to Token.
 */
public interface ExtendedListener extends Token {
    /** Plays the request's channel (the TV screen's playback controller). */
    void requestPlayback(PlaybackRequest request);
}
