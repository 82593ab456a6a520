/*
 * Builds a table once, at class load, indexed by s36 ordinal: REFRESH gives 1, PREPEND 2 and
 * APPEND 3. Unlisted constants stay 0, and a missing constant is skipped.
 */
package unnamed;

// Maps load type ordinals to switch case indices.
public abstract class LoadTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$s36;

    static {
        int[] ordinals = new int[s36.values().length];
        try {
            ordinals[s36.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[s36.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[s36.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$s36 = ordinals;
    }
}
