/*
 * Maps each s36 constant's ordinal to a case number: PREPEND 1, APPEND 2, REFRESH 3, others 0.
 */
package unnamed;

public abstract class InsertModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$s36;

    static {
        int[] map = new int[s36.values().length];
        try {
            // A missing constant's NoSuchFieldError is swallowed, leaving its slot 0 without
            // stopping class setup.
            map[s36.PREPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[s36.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[s36.REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$s36 = map;
    }
}
