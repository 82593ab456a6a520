/*
 * Maps schema versions to switch case numbers 1 to 5 by ordinal, for switches over SchemaVersion;
 * versions not listed stay 0.
 */
package unnamed;

public abstract class SchemaVersionSwitchMap {

    public static final int[] $SwitchMap$unnamed$SchemaVersion = new int[SchemaVersion.values().length];

    static {
        // Each entry is guarded separately, so a constant missing at runtime, which raises
        // NoSuchFieldError, leaves only its own slot at 0 and the rest are still filled.
        try {
            $SwitchMap$unnamed$SchemaVersion[SchemaVersion.V202012.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SchemaVersion[SchemaVersion.V201909.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SchemaVersion[SchemaVersion.V7.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SchemaVersion[SchemaVersion.V6.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SchemaVersion[SchemaVersion.V4.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
