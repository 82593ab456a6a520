/*
 * Singleton whose getCurrentTime answers with the long held in TimeSource.currentTime, boxed as an
 * Object.
 */
package unnamed;

import java.util.List;

public final class DefaultTimeSource implements FeatureFlag {
    public static final DefaultTimeSource INSTANCE;

    @Override
    public final Object getCurrentTime() {
        final List flags = FeatureFlags.ALL;
        ((TimeSource)ServiceLocator.INSTANCE.get()).getClass();
        return ((Long)TimeSource.currentTime.get()).longValue();
    }

    static {
        INSTANCE = new DefaultTimeSource();
    }
}
