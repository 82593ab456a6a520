/*
 * Maps each ThemeColor ordinal to a case number from 1 (DARK_BLUE) to 6 (DEFAULT) for switching by
 * int, filling a local array before assigning it to the static field.
 */
package unnamed;

public abstract class ThemeColorSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$ThemeColor;

    static {
        int[] is = new int[ThemeColor.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so only its slot
        // stays 0.
        try {
            is[ThemeColor.DARK_BLUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemeColor.DARK_RED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemeColor.DARK_PINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemeColor.DARK_GREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemeColor.BLACK_AND_WHITE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemeColor.DEFAULT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThemeColor = is;
    }
}
