package unnamed;

/**
 * The kind of content a ContentBase selection stands for (SeriesSelection: SERIES, RadioContent: RADIO; the search
 * screen's ACTOR).
 */
public enum ContentType3 {
    SERIES,
    RADIO,
    ACTOR
}
