/*
 * Table from each DelayOption ordinal to a case number from 1 to 12, so code can switch on a
 * DelayOption by int. The array is filled in a local variable and assigned to the static field
 * only at the end of static initialization.
 */
package unnamed;

public abstract class RetentionDelaySwitchMap {
    /**
     * Indexed by DelayOption.ordinal(); slots for constants that are not listed stay 0.
     */
    public static final int[] $SwitchMap$unnamed$RetentionDelay;

    static {
        // Sized from values().length when the class loads, so it fits however many constants the
        // enum has.
        int[] is = new int[DelayOption.values().length];
        try {
            // Numbers follow the listing order: NEVER is 1, the hour options are 2 to 8, and the
            // four debug minute options are 9 to 12. A NoSuchFieldError for a missing constant
            // leaves only that slot at 0.
            is[DelayOption.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_1_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_2_HOURS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_3_HOURS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_4_HOURS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_5_HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_8_HOURS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_10_HOURS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_2_MINUTES_DEBUG.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_5_MINUTES_DEBUG.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_10_MINUTES_DEBUG.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[DelayOption.AFTER_20_MINUTES_DEBUG.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RetentionDelay = is;
    }
}
