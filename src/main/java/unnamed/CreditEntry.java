package unnamed;

/** One title of a person's TMDB credits: its id, title, poster path and kind (null: a movie), as SeriesMapper reads it. */
public final class CreditEntry {
    public final long id;
    public final String title;
    public final String imagePath;
    public final VideoType mediaType;

    public CreditEntry(long id, String title, String imagePath, VideoType mediaType) {
        this.id = id;
        this.title = title;
        this.imagePath = imagePath;
        this.mediaType = mediaType;
    }
}
