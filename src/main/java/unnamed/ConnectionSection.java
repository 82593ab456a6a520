package unnamed;

/**
 * The connection grid's sections (its tabs): MAC portals, streaming lines, M3U playlists; NONE
 * before the first tab is picked. The screen called it ConnectionGridArgs (a Parcelable of that
 * name is another thing), the list mapper ConnectionType, the row copy LineType.
 */
public enum ConnectionSection {
    NONE,
    PORTAL,
    STREAMING_LINE,
    M3U
}
