/*
 * Maps each SortOrder ordinal to a case number from 1 to 5 for switch statements; for example, the
 * slot at SORT_BY_FAV's ordinal holds 2.
 */
package unnamed;

public abstract class SortTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SortType;

    static {
        int[] ordinals = new int[SortOrder.values().length];
        // Each constant is set in its own try, so a constant missing at run time leaves its slot
        // at 0 and does not stop the rest.
        try {
            ordinals[SortOrder.SORT_BY_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.SORT_BY_FAV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.SORT_BY_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.UNSORTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.SORT_BY_POSITION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SortType = ordinals;
    }
}
