package unnamed;

public abstract class ViewModeMapping {
    public static final int[] $SwitchMap$unnamed$ViewMode;

    static {
        int[] map = new int[ViewMode.values().length];
        try {
            map[ViewMode.GRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ViewMode.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ViewMode = map;
    }
}
