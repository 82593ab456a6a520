/*
 * Maps PvrListStyle ordinals to switch case numbers: GRID gives 1, LIST gives 2, and any other
 * constant gives 0. The array is filled in a local variable and assigned to the field only once
 * complete.
 */
package unnamed;

public abstract class ViewModeMapping {
    public static final int[] $SwitchMap$unnamed$ViewMode;

    static {
        int[] map = new int[PvrListStyle.values().length];
        try {
            map[PvrListStyle.GRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PvrListStyle.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ViewMode = map;
    }
}
