package unnamed;

/**
 * Kind of content a portal request is for; RequestHeader carries it and the rate limiters are
 * keyed by it (ANY applies to every request).
 */
public enum ContentType {
    ANY,
    LIVE_TV,
    VOD,
    TV_SERIES,
    RADIO,
    EPG;
}
