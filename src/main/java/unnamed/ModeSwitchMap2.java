/*
 * Maps OverrideResult ordinals to switch case numbers: OVERRIDABLE gets 1, and every other ordinal
 * stays 0.
 */
package unnamed;

public abstract class ModeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$OverrideResult;

    static {
        int[] map = new int[OverrideResult.values().length];
        map[OverrideResult.OVERRIDABLE.ordinal()] = 1;
        $SwitchMap$unnamed$OverrideResult = map;
    }
}
