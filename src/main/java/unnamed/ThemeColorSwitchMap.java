/*
 * Maps each ThemeColor ordinal to a case number from 1 to 7, which switch statements read instead
 * of the ordinal itself.
 */
package unnamed;

// Ordinal lookup for switch statements over ThemeColor; constants missing at runtime are skipped.
public abstract class ThemeColorSwitchMap {
    public static final int[] $SwitchMap$unnamed$ThemeColor;

    static {
        // Sized from values(), so any ordinal indexes safely; an ordinal not assigned below stays
        // 0, which matches no case number.
        int[] map = new int[ThemeColor.values().length];
        try {
            map[ThemeColor.DARK_BLUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeColor.DARK_RED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeColor.DARK_PINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeColor.DARK_GREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeColor.BLACK_AND_WHITE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeColor.NOT_SET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeColor.DEFAULT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThemeColor = map;
    }
}
