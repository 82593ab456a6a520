package unnamed;

public abstract class PlayerTypeSwitchMap
{
    public static final int[] $SwitchMap$unnamed$PlayerType;

    static {
        // Maps each PlayerType ordinal to case numbers 1 to 5. Any ordinal left unmapped stays 0.
        final int[] switchMap = new int[PlayerType.values().length];
        try {
            // A missing constant is ignored, so class initialization still succeeds and that slot
            // stays 0.
            switchMap[PlayerType.VLC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PlayerType.NOT_SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PlayerType.EXO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PlayerType.INTERNAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PlayerType.EXTERNAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PlayerType = switchMap;
    }
}
