package unnamed;

/**
 * The API a connection speaks, stored in the portal's portal_api column by its id. STUB is a
 * MAC portal whose flavour is not known yet: ApiManager detects it on first sign-in and stores
 * STALKER or XTREAM_CODES instead. STREAMING_LINES is a URL with user and password, M3U8 a playlist.
 */
public enum ResourceKey {
    STUB("stub"),
    STALKER("stalker"),
    XTREAM_CODES("xtream_codes"),
    STREAMING_LINES("streaming_lines"),
    M3U8("m3u8");

    private final String id;

    ResourceKey(String id) {
        this.id = id;
    }

    public final String id() {
        return id;
    }

    /** The key stored under id; null for null, and STUB for an id this version does not know. */
    public static ResourceKey fromId(String id) {
        if (id == null) {
            return null;
        }
        for (ResourceKey key : values()) {
            if (key.id.equals(id)) {
                return key;
            }
        }
        return STUB;
    }
}
