/*
 * Shared zero-argument function that builds a new PlaybackPosition on every call from the current
 * Instant, PositionStatus.NONE and true.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.functions.Function0;

public final class PlaybackPositionSupplier extends LambdaBase implements Function0 {
    public static final PlaybackPositionSupplier INSTANCE = new PlaybackPositionSupplier();

    public PlaybackPositionSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Instant instant = Instant.now();
        Intrinsics2.checkNotNullExpressionValue(instant, "now()");
        return new PlaybackPosition(instant, PositionStatus.NONE, true);
    }
}
