package unnamed;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

/**
 * The seek state of a live stream that does not seek (live TV without LIVE_TV_SEEKING): a
 * LivePositionState. [features] are the request's (TIMESHIFT among them).
 */
public final class BasicSeekController extends LivePositionState {
    public final Set features;

    public BasicSeekController(Set features) {
        this.features = features;
    }

    @Override
    public void seek(SeekRange range, Instant instant, long l, SeekDirection direction, EnumSet enumSet) {
        Log2.logger.d("live stream without seeking (features %s)", features);
    }
}
