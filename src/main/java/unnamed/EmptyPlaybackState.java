/*
 * PlaybackState whose getters return fixed values pinned to the epoch and whose seek changes
 * nothing.
 */
package unnamed;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

/** Playback state with no commands, an empty range and zero duration. */
public final class EmptyPlaybackState implements PlaybackState {

    /**
     * Created once per instance and returned as-is, so every caller of getCommands shares the same
     * mutable set.
     */
    public final EnumSet commands = EnumSet.noneOf(PlayerCommand.class);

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
        return new PlaybackPosition(Instant.EPOCH, PositionStatus.NONE, true);
    }

    @Override
    public void seek(
        final SeekRange range,
        final Instant instant,
        final long l,
        final SeekDirection direction,
        final EnumSet enumSet
    ) {
        // Only range and direction are checked for null; the instant and the set may be null, and
        // no state changes.
        Intrinsics2.checkNotNullParameter(range, "range");
        Intrinsics2.checkNotNullParameter(direction, "direction");
    }
}
