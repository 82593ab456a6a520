package unnamed;

/**
 * Maps each enum ordinal to a 1-based case number for switches. Ordinals not listed stay 0.
 */
public abstract class ProtocolSwitchMaps {
    public static final int[] $SwitchMap$unnamed$TransportSecurity = new int[TransportSecurity.values().length];
    public static final int[] $SwitchMap$unnamed$ChannelSecurity;

    static {
        // NoSuchFieldError is ignored, so a removed constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            $SwitchMap$unnamed$TransportSecurity[TransportSecurity.PLAINTEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TransportSecurity[TransportSecurity.TLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ChannelSecurity = new int[ChannelSecurity.values().length];
        try {
            $SwitchMap$unnamed$ChannelSecurity[ChannelSecurity.TLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelSecurity[ChannelSecurity.PLAINTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
