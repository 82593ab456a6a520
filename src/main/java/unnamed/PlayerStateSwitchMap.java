package unnamed;

// Maps PlaybackState2 ordinals to switch case indices.
public abstract class PlayerStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$PlaybackState2;

    static {
        // Only ERROR and STOPPED get case numbers; every other state stays 0, which matches no
        // case.
        int[] iArr = new int[PlaybackState2.values().length];
        try {
            iArr[PlaybackState2.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlaybackState2.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PlaybackState2 = iArr;
    }
}
