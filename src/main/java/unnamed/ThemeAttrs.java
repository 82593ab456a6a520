/*
 * Holds a fixed table of thirteen int ids in one public static array.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {16843071, 16843072, 2130968781, 2130968782, 2130968783, 2130968786,
            2130968787, 2130968789, 2130968987, 2130968988, 2130968990, 2130968991, 2130968993};
}
