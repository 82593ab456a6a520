package unnamed;

import android.database.Cursor;

import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.IntSupplier;

/**
 * Gives the episode number of the most recently played row with the parent's category type and
 * movie id. Returns 0 when sorting is locked or nothing was played.
 */
public final class LastPlayedIdSupplier implements IntSupplier {
    public final SeasonInfoActivity activity;

    public final DbEpisode parent;

    public LastPlayedIdSupplier(SeasonInfoActivity seasonInfoActivity, DbEpisode episode) {
        activity = seasonInfoActivity;
        parent = episode;
    }

    @Override
    public final int getAsInt() {
        HashSet cache = SeasonInfoActivity.STATE_CACHE;
        SeasonInfoActivity activity = this.activity;
        Intrinsics2.checkNotNullParameter(activity, "this$0");
        DbEpisode parent = this.parent;
        Intrinsics2.checkNotNullParameter(parent, "$parent");
        boolean sortLocked = activity.isSortLocked;
        int i = 0;
        // With sorting locked, no query is made and 0 is returned.
        if (sortLocked) {
            Log2.tree.getClass();
        }
        else {
            MovieRepositoryImpl movieRepositoryImpl = (MovieRepositoryImpl)activity.getMovieRepository();
            LogTree tree = Log2.tree;
            // parent must be a DbMovie; any other DbEpisode throws ClassCastException.
            DbMovie movie = (DbMovie)parent;
            tree.getClass();
            int categoryType = movie.getCategoryType();
            String id = movie.getMovieId();
            DatabaseHolder2 databaseHolder2 = (DatabaseHolder2)movieRepositoryImpl.movieDao;
            databaseHolder2.getClass();

            // Only rows with played_at > 0 count. Ties on played_at go to the lowest id, and at
            // most one row is read.
            ShowThumbnails2 statement = ShowThumbnails2.acquire(2, "select * from movies where category_type = ? and movie_id = ? and played_at > 0 order by played_at desc, id limit 1");
            statement.bindLong(1, categoryType);
            // A null id binds SQL NULL, which "movie_id = ?" never matches, so the result is 0.
            if (id == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindString(2, id);
            }
            CheckLockAsync database = databaseHolder2.database;
            // This is a blocking query and must not run inside a suspending transaction.
            database.assertNotSuspendingTransaction();

            Cursor cursor = RoomQueries.query(database, statement, false);
            DbMovie dbMovie = null;
            try {
                // Each lookup throws if the column is absent from the result.
                int idI = DbConverters.getColumnIndexOrThrow(cursor, "id");
                int portalIdI = DbConverters.getColumnIndexOrThrow(cursor, "portal_id");
                int categoryIdI = DbConverters.getColumnIndexOrThrow(cursor, "category_id");
                int categoryTypeI = DbConverters.getColumnIndexOrThrow(cursor, "category_type");
                int portalMovieIdI = DbConverters.getColumnIndexOrThrow(cursor, "portal_movie_id");
                int parentMovieIdI = DbConverters.getColumnIndexOrThrow(cursor, "parent_movie_id");
                int movieIdI = DbConverters.getColumnIndexOrThrow(cursor, "movie_id");
                int movieTypeI = DbConverters.getColumnIndexOrThrow(cursor, "movie_type");
                int nameI = DbConverters.getColumnIndexOrThrow(cursor, "name");
                int descriptionI = DbConverters.getColumnIndexOrThrow(cursor, "description");
                int dateI = DbConverters.getColumnIndexOrThrow(cursor, "date");
                int pictureUrlI = DbConverters.getColumnIndexOrThrow(cursor, "picture_url");
                int streamUrlI = DbConverters.getColumnIndexOrThrow(cursor, "stream_url");
                int isFavoriteI = DbConverters.getColumnIndexOrThrow(cursor, "is_favorite");
                int episodesI = DbConverters.getColumnIndexOrThrow(cursor, "episodes");
                int genresI = DbConverters.getColumnIndexOrThrow(cursor, "genres");
                int episodeIndexI = DbConverters.getColumnIndexOrThrow(cursor, "episode_index");
                int ratingsI = DbConverters.getColumnIndexOrThrow(cursor, "ratings");
                int positionI = DbConverters.getColumnIndexOrThrow(cursor, "position");
                int playPositionI = DbConverters.getColumnIndexOrThrow(cursor, "play_position");
                int durationI = DbConverters.getColumnIndexOrThrow(cursor, "duration");
                int aspectRatioI = DbConverters.getColumnIndexOrThrow(cursor, "aspect_ratio");
                int addedAtI = DbConverters.getColumnIndexOrThrow(cursor, "added_at");
                int syncedAtI = DbConverters.getColumnIndexOrThrow(cursor, "synced_at");
                int sortByI = DbConverters.getColumnIndexOrThrow(cursor, "sort_by");
                int sortAscI = DbConverters.getColumnIndexOrThrow(cursor, "sort_asc");
                int playedAtI = DbConverters.getColumnIndexOrThrow(cursor, "played_at");
                int censoredI = DbConverters.getColumnIndexOrThrow(cursor, "censored");
                int filesCountI = DbConverters.getColumnIndexOrThrow(cursor, "files_count");
                // With no row, dbMovie stays null.
                if (cursor.moveToFirst()) {
                    long rowId = cursor.getLong(idI);
                    long portalId = cursor.getLong(portalIdI);
                    String categoryId = cursor.isNull(categoryIdI) ? null : cursor.getString(categoryIdI);
                    int categoryTypeValue = cursor.getInt(categoryTypeI);
                    String portalMovieId = cursor.isNull(portalMovieIdI) ? null : cursor.getString(portalMovieIdI);
                    String parentMovieId = cursor.isNull(parentMovieIdI) ? null : cursor.getString(parentMovieIdI);
                    String movieId = cursor.isNull(movieIdI) ? null : cursor.getString(movieIdI);
                    int movieType = cursor.getInt(movieTypeI);
                    String name = cursor.isNull(nameI) ? null : cursor.getString(nameI);
                    String description = cursor.isNull(descriptionI) ? null : cursor.getString(descriptionI);
                    LocalDate date = Intrinsics2.parseLocalDate(cursor.isNull(dateI) ? null : cursor.getString(dateI));
                    String pictureUrl = cursor.isNull(pictureUrlI) ? null : cursor.getString(pictureUrlI);
                    String streamUrl = cursor.isNull(streamUrlI) ? null : cursor.getString(streamUrlI);
                    boolean isFavorite = cursor.getInt(isFavoriteI) != 0;
                    List episodes = DbConverters.stringToList(cursor.isNull(episodesI) ? null : cursor.getString(episodesI));
                    List genres = DbConverters.stringToList(cursor.isNull(genresI) ? null : cursor.getString(genresI));
                    // episodes may stay null, but a null genres list rejects the row with
                    // IllegalStateException.
                    if (genres == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    int episodeIndex = cursor.getInt(episodeIndexI);
                    Set ratings = RatingsParser.parse(cursor.isNull(ratingsI) ? null : cursor.getString(ratingsI));
                    Integer position = cursor.isNull(positionI) ? null : Integer.valueOf(cursor.getInt(positionI));
                    Long playPosition = cursor.isNull(playPositionI) ? null : Long.valueOf(cursor.getLong(playPositionI));
                    Long duration = cursor.isNull(durationI) ? null : Long.valueOf(cursor.getLong(durationI));
                    AspectRatio aspectRatio = AppUtils2.fromValue(cursor.getInt(aspectRatioI));
                    long addedAt = cursor.getLong(addedAtI);
                    long syncedAt = cursor.getLong(syncedAtI);
                    SortOrder sortBy = AppUtils2.fromId(cursor.getInt(sortByI));
                    boolean sortAsc = cursor.getInt(sortAscI) != 0;
                    long playedAt = cursor.getLong(playedAtI);
                    boolean censored = cursor.getInt(censoredI) != 0;
                    int filesCount = cursor.getInt(filesCountI);
                    dbMovie = new DbMovie(rowId, portalId, categoryId, categoryTypeValue, portalMovieId, parentMovieId, movieId, movieType, name, description, date, pictureUrl, streamUrl, isFavorite, episodes, genres, episodeIndex, ratings, position, playPosition, duration, aspectRatio, addedAt, syncedAt, sortBy, sortAsc, playedAt, censored, filesCount);
                }
            }
            finally {
                // The cursor is closed and the statement released even when reading a column
                // throws.
                cursor.close();
                statement.release();
            }

            Optional optional = Optional.ofNullable(dbMovie);
            EpisodeNumberSelector selector = EpisodeNumberSelector.INSTANCE;
            // An empty result gives 0.
            Integer number = (Integer) optional.map(new MappingFunction2(7, selector)).orElse(0);
            Intrinsics2.checkNotNullExpressionValue(number, "number");
            i = number;
        }

        return i;
    }
}
