/*
 * Ordinal-indexed table that lets code switch on PlayerId values by case number.
 */
package unnamed;

public abstract class PlayerTypeSwitchMap
{
    public static final int[] $SwitchMap$unnamed$PlayerType;

    static {
        // Maps each PlayerId ordinal to case numbers 1 to 5. Any ordinal left unmapped stays 0.
        final int[] switchMap = new int[PlayerId.values().length];
        // Each entry is guarded separately. A PlayerId constant that is absent at run time leaves
        // its slot at 0 instead of failing class initialization, and the other entries are still
        // filled.
        try {
            switchMap[PlayerId.VLC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PlayerId.NOT_SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PlayerId.EXO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PlayerId.INTERNAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PlayerId.EXTERNAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PlayerType = switchMap;
    }
}
