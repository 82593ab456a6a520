/*
 * Turns one raw item title into a stored episode row of a parent movie. invoke trims the title and
 * builds a bracketed key and an episode name from it. It then saves, through the context's
 * repository, a new DbMovie that copies the parent's id, category, ratings, genres, description,
 * picture, date and censored flag. Finally it reads the row back and returns it wrapped in
 * EpisodeDataWrapper; if the read-back finds nothing, checkNotNull throws.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

public final class EpisodeTitleFactory extends LambdaBase implements NoArgFunction {

    final EpisodeContext context;
    final int index;
    final String item;

    public EpisodeTitleFactory(EpisodeContext context, int index, String item) {
        super(0);
        this.context = context;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        EpisodeContext episodeContext = this.context;
        int index = this.index;
        String itemTitle = this.item;
        episodeContext.getClass();
        // Trim characters up to and including the space from both ends.
        int end = itemTitle.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Example: "  12 " ends with start 2 and end 3, giving "12". An all-blank title ends with
        // start past end and yields an empty string.
        while (start <= end) {
            boolean blank = Intrinsics2.compare(itemTitle.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }
        String title = itemTitle.subSequence(start, end + 1).toString();
        DbMovie movie = (DbMovie) episodeContext.movie;
        // The key has the form "[Show, 12]" and is passed again to findMovie to locate the saved
        // row.
        String fullTitle = "[" + movie.getName() + ", " + title + "]";
        Log2.INSTANCE.getClass();
        Set labels = movie.getRatings();
        long id = movie.getId();
        int categoryType = movie.getCategoryType();
        String categoryId = movie.getCategoryId();
        String movieTitle = movie.getName();
        // Category type 2 gives type 512, and any other category type gives 513.
        int type = movie.getCategoryType() == 2 ? 512 : 513;
        String episodeTitle = StringConcat.concat("Episode ", title);
        int episodeNumber = DrawableUtils.toIntOrDefault(index, title);
        String description = movie.getDescription();
        String pictureUrl = movie.getPictureUrl();
        String name = movie.getName();
        LocalDate date = movie.getDate();
        List genres = movie.getGenres();
        boolean censored = movie.isCensored();
        DbMovie episode = new DbMovie(id, categoryId, categoryType, fullTitle, movieTitle, type, episodeTitle, description, date,
                pictureUrl, name, false, null, genres, episodeNumber, labels, 0L, censored, 0, 402391073);
        MovieRepository repository = (MovieRepository) episodeContext.repository;
        repository.saveMovie(episode);
        long movieId = movie.getId();
        // The row is read back by category type, parent id and bracketed key, so the returned
        // object is the one the repository holds, not the one built above.
        DbMovie saved = repository.findMovie(movie.getCategoryType(), movieId, fullTitle);
        Intrinsics2.checkNotNull(saved);
        return new EpisodeDataWrapper(saved, null, null);
    }
}
