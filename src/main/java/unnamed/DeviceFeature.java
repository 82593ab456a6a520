package unnamed;

/** Features that the app can offer. */
public enum DeviceFeature {
    /**
     * The first constant, ordinal 0. Inserting constants shifts the ordinals of those after it.
     */
    FEATURE_NONE,
    FEATURE_LIVE_TV,
    FEATURE_VOD,
    FEATURE_VOD_DOWNLOAD,
    FEATURE_CATCH_UP,
    FEATURE_CATCHUP_DOWNLOAD,
    FEATURE_EPG,
    FEATURE_PVR,
    FEATURE_TIMESHIFT,
    FEATURE_TV_SERIES,
    FEATURE_RADIO,
    FEATURE_SERVER_SETTINGS,
    FEATURE_WIFI,
    FEATURE_ETHERNET,
    FEATURE_BLUETOOTH,
    FEATURE_DEV_MODE,
    FEATURE_HOME_SCREEN,
    // A server's EPG list mode (ApiConfigImpl.compatibilityFlags, the CompatibilityFlag StalkerBaseProvider reads)
    EPG_PAGED_LIST_ONLY,
    EPG_FULL_LIST_ONLY,
    EPG_MULTI_CHANNEL_LIST
}
