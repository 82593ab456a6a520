package unnamed;

/** Maps {@link SelectionMode} (the organise lists' GroupMoveState) ordinals to switch case labels. */
public abstract class GroupMoveStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$GroupMoveState;

    static {
        // Case labels start at 1, so unmapped ordinals stay 0 and match no label; a missing
        // constant only leaves its slot at 0.
        int[] map = new int[SelectionMode.values().length];
        try {
            map[SelectionMode.NOT_SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionMode.GROUP_MOVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$GroupMoveState = map;
    }
}
