/*
 * Two lookup tables indexed by NegotiationType ordinal, giving PLAINTEXT and TLS small case
 * numbers for switch statements; the two tables number them in opposite orders, and any ordinal
 * not set stays 0.
 */
package unnamed;

public abstract class ProtocolSwitchMaps {
    public static final int[] $SwitchMap$unnamed$TransportSecurity = new int[io.grpc.okhttp.NegotiationType.values().length];
    public static final int[] $SwitchMap$unnamed$ChannelSecurity;

    static {
        // Each assignment is guarded, so a constant missing from the loaded enum leaves its slot
        // at 0 instead of failing class initialization.
        try {
            $SwitchMap$unnamed$TransportSecurity[io.grpc.okhttp.NegotiationType.PLAINTEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TransportSecurity[io.grpc.okhttp.NegotiationType.TLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ChannelSecurity = new int[io.grpc.okhttp.NegotiationType.values().length];
        try {
            $SwitchMap$unnamed$ChannelSecurity[io.grpc.okhttp.NegotiationType.TLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelSecurity[io.grpc.okhttp.NegotiationType.PLAINTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
