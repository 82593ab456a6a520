package unnamed;

/** Maps {@link GroupMoveState} ordinals to switch case labels. */
public abstract class GroupMoveStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$GroupMoveState;

    static {
        // Case labels start at 1, so unmapped ordinals stay 0 and match no label; a missing
        // constant only leaves its slot at 0.
        int[] map = new int[GroupMoveState.values().length];
        try {
            map[GroupMoveState.NOT_SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GroupMoveState.GROUP_MOVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$GroupMoveState = map;
    }
}
