package unnamed;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

/**
 * The seek state of a live stream that does not seek (live TV without LIVE_TV_SEEKING): it plays,
 * pauses and stops, its position is now. [features] are the request's (TIMESHIFT among them).
 */
public final class BasicSeekController implements PlaybackState {
    public final Set features;
    private final EnumSet<PlayerCommand> commands = EnumSet.of(PlayerCommand.PLAY_PAUSE, PlayerCommand.STOP);

    public BasicSeekController(Set features) {
        this.features = features;
    }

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

    @Override
    public void seek(SeekRange range, Instant instant, long l, SeekDirection direction, EnumSet enumSet) {
        Log2.logger.d("live stream without seeking (features %s)", features);
    }
}
