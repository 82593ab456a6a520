package unnamed;

/**
 * The season an episode card belongs to, as the card shows it: the season number (null when the
 * season has none), the season's name and the series' name.
 */
public final class SeriesHeader {
    public final Integer seriesId;
    public final String name;
    public final String seriesName;

    public SeriesHeader(Integer seriesId, String name, String seriesName) {
        this.seriesId = seriesId;
        this.name = name;
        this.seriesName = seriesName;
    }

    @Override
    public String toString() {
        return "SeriesHeader(seriesId=" + seriesId + ", name=" + name + ", seriesName=" + seriesName + ")";
    }
}
