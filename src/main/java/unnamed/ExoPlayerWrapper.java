package unnamed;

import java.util.Set;

/**
 * The player proxy as the menu screens see it (PlayerManager): it picks the player of a stream type
 * from the settings, switches the engine in use and saves the player chosen for a stream type.
 */
public interface ExoPlayerWrapper {
    PlayerId resolvePlayerId(StreamType type);

    /** The stream type the engine in use was chosen for. */
    StreamType getCurrentStreamType();

    void switchPlayer(PlayerId playerId, StreamType streamType, Set<ChangePlayerFlags> flags);

    /** Saves the player of the stream type when save is true. */
    void savePlayerId(PlayerId playerId, StreamType streamType, boolean save);
}
