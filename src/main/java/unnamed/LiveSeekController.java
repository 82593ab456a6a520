package unnamed;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

/**
 * The seek state of live TV with LIVE_TV_SEEKING in ExoPlayer: it seeks in the stream's live window,
 * which ends now; its position is now less how far behind the live edge it plays. A seek forward or
 * backward moves by the offset it is given, any other seek goes to the instant, SEEK_TO_LIVE_STREAM
 * back to the edge. [features] are the request's.
 */
public final class LiveSeekController implements PlaybackState {
    public final PositionSource source;
    public final PlaybackThread thread;
    public final Set features;
    private final EnumSet<PlayerCommand> commands = EnumSet.of(PlayerCommand.PLAY_PAUSE, PlayerCommand.STOP,
            PlayerCommand.SEEK_FORWARD, PlayerCommand.SEEK_BACKWARD, PlayerCommand.SEEK_TO_LIVE_STREAM);

    public LiveSeekController(PositionSource source, PlaybackThread thread, Set features) {
        this.source = source;
        this.thread = thread;
        this.features = features;
    }

    private long read(String name, kotlin.jvm.functions.Function0<Long> call) {
        return (Long) thread.callWithTimeout(name, PlaybackThread.DEFAULT_TIMEOUT, call, 0L);
    }

    @Override
    public Set getCommands() {
        return commands;
    }

    @Override
    public SeekRange getRange() {
        long window = getDuration();
        Instant now = Instant.now();
        return new SeekRange(window > 0 ? RangeType.SEEKABLE : RangeType.EMPTY, now.minusMillis(window), now);
    }

    @Override
    public long getDuration() {
        return read("live window", source::windowMillis);
    }

    @Override
    public PlaybackPosition getPosition() {
        return new PlaybackPosition(Instant.now().minusMillis(read("live offset", source::behindLiveMillis)), PositionStatus.NONE, true);
    }

    @Override
    public void seek(SeekRange range, Instant instant, long l, SeekDirection direction, EnumSet enumSet) {
        long window = getDuration();
        long behind = read("live offset", source::behindLiveMillis);
        long target;
        switch (direction) {
            case FORWARD:
            case BACKWARD:
            case FAST_FORWARD:
            case REWIND:
                target = window - behind + instant.toEpochMilli();
                break;
            default:
                target = window - (Instant.now().toEpochMilli() - instant.toEpochMilli());
                break;
        }
        long position = Math.max(Math.min(target, window), 0L);
        // At (or past) the edge the player goes back to live.
        thread.execute(() -> {
            if (position >= window) {
                source.player.seekToDefaultPosition();
            } else {
                source.player.seekTo(position);
            }
        });
    }
}
