package unnamed;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

/**
 * The seek state of a live stream that does not seek, in either engine (VLC's UrlRequestState2,
 * ExoPlayer's BasicSeekController): it plays, pauses and stops, has no range, and its position is now.
 */
public abstract class LivePositionState implements PlaybackState {
    private final EnumSet<PlayerCommand> commands = EnumSet.of(PlayerCommand.PLAY_PAUSE, PlayerCommand.STOP);

    @Override
    public Set getCommands() {
        return commands;
    }

    @Override
    public SeekRange getRange() {
        return new SeekRange(RangeType.EMPTY, Instant.EPOCH, Instant.EPOCH);
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public PlaybackPosition getPosition() {
        return new PlaybackPosition(Instant.now(), PositionStatus.NONE, true);
    }
}
