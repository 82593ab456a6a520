/*
 * Lookup table from ViewVisibility ordinals to fixed case numbers 1 to 4, for switch statements
 * over ViewVisibility; ordinals of any other constant stay 0.
 */
package unnamed;

public abstract class ViewVisibilityMap {
    public static final int[] $SwitchMap$unnamed$ViewVisibility;

    static {
        int[] ordinals = new int[ViewVisibility.values().length];
        // Each constant has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[ViewVisibility.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ViewVisibility.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ViewVisibility.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ViewVisibility.INVISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ViewVisibility = ordinals;
    }
}
