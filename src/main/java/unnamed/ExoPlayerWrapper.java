package unnamed;

/**
 * The player proxy as the menu screens see it (PlayerManager): it picks the player of a stream type
 * from the settings.
 */
public interface ExoPlayerWrapper {
    PlayerId resolvePlayerId(StreamType type);
}
