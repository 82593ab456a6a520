package unnamed;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

/**
 * The seek state of a stream with a length, in either engine (VLC's TimedPlaybackState, ExoPlayer's
 * VodSeekController): its range runs from [start] to its length, its position is the engine's time
 * from [start]. A seek forward or backward moves by the offset it is given (an instant from the epoch,
 * negative backward); any other seek goes to the instant. The target is kept within the length.
 */
public abstract class SeekableState implements PlaybackState {
    private final EnumSet<PlayerCommand> commands = EnumSet.of(PlayerCommand.PLAY_PAUSE, PlayerCommand.STOP,
            PlayerCommand.SEEK_FORWARD, PlayerCommand.SEEK_BACKWARD, PlayerCommand.SEEK_IN_CURRENT_MEDIA_ITEM);

    /** The instant the stream's zero stands for (the epoch here). */
    protected Instant start() {
        return Instant.EPOCH;
    }

    /** The engine's time in the stream, in ms. */
    protected abstract long time();

    /** Moves the engine to [position] ms in the stream. */
    protected abstract void moveTo(long position);

    @Override
    public Set getCommands() {
        return commands;
    }

    @Override
    public SeekRange getRange() {
        long length = getDuration();
        return new SeekRange(length > 0 ? RangeType.SEEKABLE : RangeType.EMPTY, start(), start().plusMillis(Math.max(length, 0L)));
    }

    @Override
    public PlaybackPosition getPosition() {
        return new PlaybackPosition(start().plusMillis(time()), PositionStatus.NONE, true);
    }

    @Override
    public void seek(SeekRange range, Instant instant, long l, SeekDirection direction, EnumSet enumSet) {
        long target;
        switch (direction) {
            case FORWARD:
            case BACKWARD:
            case FAST_FORWARD:
            case REWIND:
                target = time() + instant.toEpochMilli();
                break;
            default:
                target = instant.toEpochMilli() - start().toEpochMilli();
                break;
        }
        long length = getDuration();
        moveTo(Math.max(length > 0 ? Math.min(target, length) : target, 0L));
    }
}
