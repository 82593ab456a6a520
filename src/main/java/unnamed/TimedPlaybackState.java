package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

import org.videolan.libvlc.MediaPlayer;

/**
 * The seek state of a stream with a length (started at [start]): its range runs from the start of
 * the stream (the epoch) to its length, its position is libvlc's time. A seek forward or backward
 * moves by the offset it is given (an instant from the epoch, negative backward); any other seek goes
 * to the instant.
 */
public final class TimedPlaybackState implements PlaybackState {
    private final MediaPlayer player;
    private final Duration start;
    private final EnumSet<PlayerCommand> commands = EnumSet.of(PlayerCommand.PLAY_PAUSE, PlayerCommand.STOP,
            PlayerCommand.SEEK_FORWARD, PlayerCommand.SEEK_BACKWARD, PlayerCommand.SEEK_IN_CURRENT_MEDIA_ITEM);

    public TimedPlaybackState(MediaPlayer player, Duration start) {
        this.player = player;
        this.start = start;
    }

    private long time() {
        long time = player.isReleased() ? -1L : player.getTime();
        return time > 0 ? time : start.toMillis();
    }

    @Override
    public Set getCommands() {
        return commands;
    }

    @Override
    public SeekRange getRange() {
        long length = getDuration();
        return new SeekRange(length > 0 ? RangeType.SEEKABLE : RangeType.EMPTY, Instant.EPOCH, Instant.ofEpochMilli(Math.max(length, 0L)));
    }

    @Override
    public long getDuration() {
        return player.isReleased() ? 0L : player.getLength();
    }

    @Override
    public PlaybackPosition getPosition() {
        return new PlaybackPosition(Instant.ofEpochMilli(time()), PositionStatus.NONE, true);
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
                target = instant.toEpochMilli();
                break;
        }
        long length = getDuration();
        if (length > 0) {
            target = Math.min(target, length);
        }
        player.setTime(Math.max(target, 0L));
    }
}
