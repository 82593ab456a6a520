/*
 * Maps each bi4 constant's ordinal to a fixed case number from 1 to 7. A switch over bi4 can then
 * branch on these numbers instead of on ordinals, which shift if bi4 is reordered.
 */
package unnamed;

public abstract class MessageInfoSwitchMap {
    /**
     * Sized to bi4's constant count at run time; any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$bi4 = new int[bi4.values().length];

    static {
        // Each assignment has its own guard, so a constant absent at run time (NoSuchFieldError)
        // leaves only its slot at 0 while the rest are still filled.
        try {
            $SwitchMap$unnamed$bi4[bi4.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$bi4[bi4.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$bi4[bi4.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$bi4[bi4.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$bi4[bi4.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$bi4[bi4.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$bi4[bi4.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
