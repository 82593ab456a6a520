package unnamed;

import java.time.ZoneId;
import java.util.EnumSet;

public interface ComponentSettings {

    void release();

    default void setTimeZone(ZoneId zoneId) {
    }

    EnumSet getFeatures();

    /**
     * By default this reports available and returns TRUE without suspending.
     */
    default Object checkAvailable(ContinuationImpl continuation) {
        Log2.INSTANCE.getClass();
        return Boolean.TRUE;
    }
}
