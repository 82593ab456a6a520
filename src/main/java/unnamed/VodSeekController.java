package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

/**
 * The seek state of a stream with a length in ExoPlayer (VOD, a recording): its range runs from the
 * epoch to its length, its position is the player's. A seek forward or backward moves by the offset it
 * is given (an instant from the epoch, negative backward); any other seek goes to the instant. The
 * player is read and moved on its own thread.
 */
public class VodSeekController implements PlaybackState {
    protected final ExoPlayer player;
    protected final PlaybackThread thread;
    private final EnumSet<PlayerCommand> commands = EnumSet.of(PlayerCommand.PLAY_PAUSE, PlayerCommand.STOP,
            PlayerCommand.SEEK_FORWARD, PlayerCommand.SEEK_BACKWARD, PlayerCommand.SEEK_IN_CURRENT_MEDIA_ITEM);

    public VodSeekController(ExoPlayer player, PlaybackThread thread) {
        this.player = player;
        this.thread = thread;
    }

    /** The instant the stream's zero stands for (the epoch here). */
    protected Instant start() {
        return Instant.EPOCH;
    }

    protected long time() {
        return (Long) thread.callWithTimeout("position", PlaybackThread.DEFAULT_TIMEOUT, player::getCurrentPosition, 0L);
    }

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
    public long getDuration() {
        // ExoPlayer answers C.TIME_UNSET (negative) while the length is unknown.
        long duration = (Long) thread.callWithTimeout("duration", PlaybackThread.DEFAULT_TIMEOUT, player::getDuration, 0L);
        return Math.max(duration, 0L);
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
        long position = Math.max(length > 0 ? Math.min(target, length) : target, 0L);
        thread.execute(() -> player.seekTo(position));
    }
}
