/*
 * Gives the four listed visibility states case numbers 1 to 4 by ordinal, and any other state
 * stays 0; a constant missing at runtime would fail class initialization.
 */
package unnamed;

public abstract class VisibilitySwitchMap {

    public static final int[] $SwitchMap$unnamed$VisibilityState;

    static {
        int[] map = new int[VisibilityState.values().length];
        map[VisibilityState.HIDDEN.ordinal()] = 1;
        map[VisibilityState.NOT_CONSIDERED.ordinal()] = 2;
        map[VisibilityState.DROP.ordinal()] = 3;
        map[VisibilityState.VISIBLE.ordinal()] = 4;
        $SwitchMap$unnamed$VisibilityState = map;
    }
}
