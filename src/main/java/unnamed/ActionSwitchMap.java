package unnamed;

/**
 * Maps LockAction ordinals to switch case numbers. Unmapped constants stay 0, and a constant
 * missing at runtime is skipped.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$LockAction;

    static {
        int[] map = new int[LockAction.values().length];
        try {
            map[LockAction.TOGGLE_LOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LockAction.RESET_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LockAction = map;
    }
}
