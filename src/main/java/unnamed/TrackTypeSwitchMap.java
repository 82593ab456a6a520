/*
 * A table from each TrackType constant's ordinal to 1 to 5, in the order VIDEO, AUDIO, SUBTITLES,
 * METADATA, UNKNOWN. It is filled in a local array and published only after all five tries. A
 * constant missing at run time raises NoSuchFieldError, which is caught, leaving its slot 0.
 */
package unnamed;

public abstract class TrackTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TrackType;

    static {
        int[] map = new int[TrackType.values().length];
        try {
            map[TrackType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TrackType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TrackType.SUBTITLES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TrackType.METADATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TrackType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TrackType = map;
    }
}
