/*
 * Builds two lookup tables, indexed by enum ordinal, that give the listed DownloadType and
 * ContentType constants the case numbers 1 and 2; any constant not listed keeps 0.
 */
package unnamed;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$DownloadType;

    public static final int[] $SwitchMap$unnamed$ContentType;

    static {
        int[] map = new int[DownloadType.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            map[DownloadType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadType.CATCHUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DownloadType = map;
        int[] contentTypes = new int[ContentType.values().length];
        try {
            contentTypes[ContentType.VOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.LIVE_TV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentType = contentTypes;
    }
}
