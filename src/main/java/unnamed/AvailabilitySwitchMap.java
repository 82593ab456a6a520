package unnamed;

/** Maps {@link Availability} constants to the case indices used by switch statements. */
public abstract class AvailabilitySwitchMap {
    public static final int[] $SwitchMap$unnamed$Availability;

    static {
        int[] map = new int[Availability.values().length];
        // Entries left unset stay 0, so a constant missing at runtime falls through to a switch's
        // default branch.
        try {
            map[Availability.Available.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Availability.NotAvailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Availability = map;
    }
}
