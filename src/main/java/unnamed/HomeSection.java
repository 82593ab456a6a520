/*
 * Sections a launcher row can be set to; the focus listener uses NONE and ALL_APPS.
 */
package unnamed;

public enum HomeSection {
    NONE,
    LIVE_TV,
    VOD,
    TV_SERIES,
    PVR,
    ALL_APPS
}
