/*
 * Lookup table from androidx.work NetworkType ordinals to case numbers 1 to 5, for switching on a
 * NetworkType by its position in the enum. The array is sized to the enum and filled once in the
 * static block.
 */
package unnamed;

import androidx.work.NetworkType;

public abstract class NetworkTypeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$NetworkType = new int[NetworkType.values().length];

    static {
        try {
            // Each store has its own try block, so a constant missing at runtime, which raises
            // NoSuchFieldError, leaves only its own slot at 0 while the others are still filled.
            $SwitchMap$unnamed$NetworkType[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
