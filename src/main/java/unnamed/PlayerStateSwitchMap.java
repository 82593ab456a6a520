/*
 * Builds a lookup from PlayerState ordinals to switch labels, mapping ERROR to 1 and STOPPED to 2;
 * every other constant keeps 0.
 */
package unnamed;

// Maps PlayerState (the player's PlaybackState2) ordinals to switch case indices.
public abstract class PlayerStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$PlaybackState2;

    static {
        int[] iArr = new int[PlayerState.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            iArr[PlayerState.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerState.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PlaybackState2 = iArr;
    }
}
