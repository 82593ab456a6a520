/*
 * Maps each DisplayMode ordinal to a case number: SIMPLE to 1, DETAIL to 2. Any other ordinal
 * stays 0, and a constant missing at run time is skipped.
 */
package unnamed;

public abstract class DetailLevelMappings {

    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        try {
            map[DisplayMode.SIMPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DisplayMode.DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayMode = map;
    }
}
