package unnamed;

/** A module of a portal (stb/get_modules): which part of the app it serves (ContentTypeMappings numbers them 1-5). */
public enum PortalModule {
    LIVE_TV,
    VOD,
    TV_SERIES,
    RADIO,
    SETTINGS;
}
