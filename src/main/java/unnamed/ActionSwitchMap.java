package unnamed;

/**
 * Maps PortalPasswordAction ordinals to switch case numbers. Unmapped constants stay 0, and a constant
 * missing at runtime is skipped.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$LockAction;

    static {
        int[] map = new int[PortalPasswordAction.values().length];
        try {
            map[PortalPasswordAction.TOGGLE_LOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PortalPasswordAction.RESET_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LockAction = map;
    }
}
