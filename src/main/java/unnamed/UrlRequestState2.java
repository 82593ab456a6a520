package unnamed;

import android.net.Uri;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

/** The seek state of a live stream at [uri]: it plays, pauses and stops, and has no range to seek in. */
public final class UrlRequestState2 implements PlaybackState {
    public final Uri uri;
    private final EnumSet<PlayerCommand> commands = EnumSet.of(PlayerCommand.PLAY_PAUSE, PlayerCommand.STOP);

    public UrlRequestState2(Uri uri) {
        this.uri = uri;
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
        Log2.logger.d("live stream %s does not seek", uri);
    }
}
