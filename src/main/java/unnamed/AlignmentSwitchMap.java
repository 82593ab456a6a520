/*
 * Lookup table from AlignmentMode ordinal to switch case number: START is 1, END is 2 and CENTER
 * is 3. Each entry sits in its own try, so a missing constant leaves its slot at zero while the
 * others still fill.
 */
package unnamed;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$unnamed$AlignmentMode = new int[AlignmentMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$AlignmentMode[AlignmentMode.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AlignmentMode[AlignmentMode.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AlignmentMode[AlignmentMode.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
