package unnamed;

/**
 * Maps each {@link PortalType} (SourceType) constant to its case number in switch statements.
 */
public abstract class SourceTypeMapping {
    public static final int[] $SwitchMap$unnamed$SourceType;

    static {
        // A constant that no longer exists throws NoSuchFieldError. Its catch leaves the slot at
        // 0, the default case, instead of failing class initialization.
        int[] mapping = new int[PortalType.values().length];
        try {
            mapping[PortalType.MAC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PortalType.XC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PortalType.M3U.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SourceType = mapping;
    }
}
