/*
 * Flag whose value is read from FlagValues.timestampFlag as a Long and unboxed, so a null there
 * throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class TimestampProvider implements FeatureFlag {
    public static final TimestampProvider INSTANCE = new TimestampProvider();

    @Override
    public final Object value() {
        List names = FlagNames.list;
        ((FlagValues) ServiceLocator.INSTANCE.value()).getClass();
        return ((Long) FlagValues.timestampFlag.read()).longValue();
    }
}
