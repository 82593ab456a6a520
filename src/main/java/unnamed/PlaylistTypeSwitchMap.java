/*
 * Lookup table from ResourceKey ordinal to switch case. M3U8 maps to 1, STREAMING_LINES to 2, and
 * every other key to 0.
 */
package unnamed;

public abstract class PlaylistTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PlaylistType;

    static {
        int[] map = new int[ResourceKey.values().length];
        try {
            // NoSuchFieldError is caught so that a constant missing at runtime leaves its slot at
            // 0 instead of failing class initialization.
            map[ResourceKey.M3U8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ResourceKey.STREAMING_LINES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PlaylistType = map;
    }
}
