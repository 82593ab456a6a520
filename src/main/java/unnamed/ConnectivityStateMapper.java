/*
 * Builds a lookup from each ChannelState ordinal to a switch case number, from IDLE as 1 to
 * TRANSIENT_FAILURE as 4.
 */
package unnamed;

public abstract class ConnectivityStateMapper {
    public static final int[] $SwitchMap$unnamed$ChannelState = new int[ChannelState.values().length];

    static {
        // Each entry is set in its own try, so a constant missing at run time only leaves its slot
        // at 0.
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
