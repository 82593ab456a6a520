package unnamed;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentType;

    static {
        // Constants not listed map to 0. Each catch keeps class initialisation working if a listed
        // constant no longer exists.
        int[] map = new int[DownloadType.values().length];
        try {
            map[DownloadType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadType.CATCHUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentType = map;
    }
}
