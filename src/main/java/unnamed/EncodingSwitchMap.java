/*
 * Maps each NumberEncoding ordinal to a case number for switch statements: DEFAULT 1, SIGNED 2,
 * FIXED 3 and any other constant 0.
 */
package unnamed;

public abstract class EncodingSwitchMap {
    public static final int[] $SwitchMap$unnamed$NumberEncoding = new int[NumberEncoding.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0 instead of failing class initialization.
        try {
            $SwitchMap$unnamed$NumberEncoding[NumberEncoding.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NumberEncoding[NumberEncoding.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NumberEncoding[NumberEncoding.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
