package unnamed;

/** A title of an actor search's results: TMDB's id, title, w500 poster address and whether it is a movie. */
public final class CreditItem {
    public final long id;
    public final String title;
    public final String imageUrl;
    public final boolean isMovie;

    public CreditItem(long id, String title, String imageUrl, boolean isMovie) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.isMovie = isMovie;
    }
}
