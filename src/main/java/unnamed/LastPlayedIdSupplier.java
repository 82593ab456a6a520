/*
 * Supplies the episode index of the most recently played movie row that matches the parent's
 * category type and movie id. The lookup is a blocking Room query built by hand: bind the
 * parameters, run it, map at most one row into a DbMovie, then release the resources. The result
 * is 0 when sorting is locked, when no played row exists, or when the id is null.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.IntSupplier;

public final class LastPlayedIdSupplier implements IntSupplier {
    /**
     * Source of the sort-lock flag and the movie repository; it must be non-null when getAsInt
     * runs.
     */
    public final SeasonInfoActivity activity;

    /**
     * Episode whose category type and movie id select the row; it must actually be a DbMovie or
     * the cast below fails.
     */
    public final DbEpisode parent;

    public LastPlayedIdSupplier(SeasonInfoActivity seasonInfoActivity, DbEpisode episode) {
        activity = seasonInfoActivity;
        parent = episode;
    }

    @Override
    public final int getAsInt() {
        HashSet cache = SeasonInfoActivity.supportedProviderTypes;
        SeasonInfoActivity activity = this.activity;
        Intrinsics2.checkNotNullParameter(activity, "this$0");
        DbEpisode parent = this.parent;
        Intrinsics2.checkNotNullParameter(parent, "$parent");
        boolean sortLocked = activity.isSortLocked;
        int i = 0;
        // With sorting locked, the database is not touched and i stays 0.
        if (sortLocked) {
            Log2.tree.getClass();
        }
        else {
            MovieRepositoryImpl movieRepositoryImpl = (MovieRepositoryImpl)activity.getMovieRepository();
            LogTree tree = Log2.tree;
            // A parent that is not a DbMovie throws ClassCastException here.
            DbMovie movie = (DbMovie)parent;
            tree.getClass();
            int categoryType = movie.getCategoryType();
            String id = movie.getMovieId();
            MovieDaoImpl databaseHolder2 = (MovieDaoImpl)movieRepositoryImpl.movieDao;
            databaseHolder2.getClass();

            // The filter played_at > 0 drops rows that were never played. Ordering by played_at
            // descending picks the newest play, and id breaks ties in ascending order. LIMIT 1
            // keeps just that row.
            androidx.room.RoomSQLiteQuery statement = SqlQuery.acquire(2, "select * from movies where category_type = ? and movie_id = ? and played_at > 0 order by played_at desc, id limit 1");
            statement.bindLong(1, categoryType);
            // In SQL, "movie_id = NULL" never matches, so a null id yields an empty cursor and a
            // result of 0.
            if (id == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindString(2, id);
            }
            androidx.room.RoomDatabase database = databaseHolder2.getDatabase();
            // Room rejects this blocking query if the current thread is inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction();

            // Passing false uses the cursor directly rather than copying its contents.
            Cursor cursor = DBUtil.query(database, statement, false);
            DbMovie dbMovie = null;
            try {
                // Every column index is resolved by name before any row is read; if a column is
                // missing, this throws IllegalArgumentException before moveToFirst runs.
                int idI = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                int portalIdI = CursorUtils.getColumnIndexOrThrow(cursor, "portal_id");
                int categoryIdI = CursorUtils.getColumnIndexOrThrow(cursor, "category_id");
                int categoryTypeI = CursorUtils.getColumnIndexOrThrow(cursor, "category_type");
                int portalMovieIdI = CursorUtils.getColumnIndexOrThrow(cursor, "portal_movie_id");
                int parentMovieIdI = CursorUtils.getColumnIndexOrThrow(cursor, "parent_movie_id");
                int movieIdI = CursorUtils.getColumnIndexOrThrow(cursor, "movie_id");
                int movieTypeI = CursorUtils.getColumnIndexOrThrow(cursor, "movie_type");
                int nameI = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                int descriptionI = CursorUtils.getColumnIndexOrThrow(cursor, "description");
                int dateI = CursorUtils.getColumnIndexOrThrow(cursor, "date");
                int pictureUrlI = CursorUtils.getColumnIndexOrThrow(cursor, "picture_url");
                int streamUrlI = CursorUtils.getColumnIndexOrThrow(cursor, "stream_url");
                int isFavoriteI = CursorUtils.getColumnIndexOrThrow(cursor, "is_favorite");
                int episodesI = CursorUtils.getColumnIndexOrThrow(cursor, "episodes");
                int genresI = CursorUtils.getColumnIndexOrThrow(cursor, "genres");
                int episodeIndexI = CursorUtils.getColumnIndexOrThrow(cursor, "episode_index");
                int ratingsI = CursorUtils.getColumnIndexOrThrow(cursor, "ratings");
                int positionI = CursorUtils.getColumnIndexOrThrow(cursor, "position");
                int playPositionI = CursorUtils.getColumnIndexOrThrow(cursor, "play_position");
                int durationI = CursorUtils.getColumnIndexOrThrow(cursor, "duration");
                int aspectRatioI = CursorUtils.getColumnIndexOrThrow(cursor, "aspect_ratio");
                int addedAtI = CursorUtils.getColumnIndexOrThrow(cursor, "added_at");
                int syncedAtI = CursorUtils.getColumnIndexOrThrow(cursor, "synced_at");
                int sortByI = CursorUtils.getColumnIndexOrThrow(cursor, "sort_by");
                int sortAscI = CursorUtils.getColumnIndexOrThrow(cursor, "sort_asc");
                int playedAtI = CursorUtils.getColumnIndexOrThrow(cursor, "played_at");
                int censoredI = CursorUtils.getColumnIndexOrThrow(cursor, "censored");
                int filesCountI = CursorUtils.getColumnIndexOrThrow(cursor, "files_count");
                // An empty result skips the mapping, leaving dbMovie null.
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
                    // Date is stored as text and parsed by the converter; a NULL column is passed
                    // through as null.
                    LocalDate date = Converters.toLocalDate(cursor.isNull(dateI) ? null : cursor.getString(dateI));
                    String pictureUrl = cursor.isNull(pictureUrlI) ? null : cursor.getString(pictureUrlI);
                    String streamUrl = cursor.isNull(streamUrlI) ? null : cursor.getString(streamUrlI);
                    // Boolean columns are stored as integers, and any non-zero value reads as
                    // true.
                    boolean isFavorite = cursor.getInt(isFavoriteI) != 0;
                    List episodes = CursorUtils.toStringList(cursor.isNull(episodesI) ? null : cursor.getString(episodesI));
                    List genres = CursorUtils.toStringList(cursor.isNull(genresI) ? null : cursor.getString(genresI));
                    // Genres must convert to a non-null list, so a NULL genres column throws
                    // IllegalStateException. Episodes, by contrast, may stay null.
                    if (genres == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    int episodeIndex = cursor.getInt(episodeIndexI);
                    Set ratings = RatingsConverter.fromString(cursor.isNull(ratingsI) ? null : cursor.getString(ratingsI));
                    // Nullable numeric columns are boxed so that SQL NULL survives as a Java null
                    // instead of 0.
                    Integer position = cursor.isNull(positionI) ? null : Integer.valueOf(cursor.getInt(positionI));
                    Long playPosition = cursor.isNull(playPositionI) ? null : Long.valueOf(cursor.getLong(playPositionI));
                    Long duration = cursor.isNull(durationI) ? null : Long.valueOf(cursor.getLong(durationI));
                    // Enum columns hold integer codes that EnumConverters maps back to AspectRatio
                    // and SortOrder.
                    AspectRatio aspectRatio = EnumConverters.toAspectRatio(cursor.getInt(aspectRatioI));
                    long addedAt = cursor.getLong(addedAtI);
                    long syncedAt = cursor.getLong(syncedAtI);
                    SortOrder sortBy = EnumConverters.toSortBy(cursor.getInt(sortByI));
                    boolean sortAsc = cursor.getInt(sortAscI) != 0;
                    long playedAt = cursor.getLong(playedAtI);
                    boolean censored = cursor.getInt(censoredI) != 0;
                    int filesCount = cursor.getInt(filesCountI);
                    dbMovie = new DbMovie(rowId, portalId, categoryId, categoryTypeValue, portalMovieId, parentMovieId, movieId, movieType, name, description, date, pictureUrl, streamUrl, isFavorite, episodes, genres, episodeIndex, ratings, position, playPosition, duration, aspectRatio, addedAt, syncedAt, sortBy, sortAsc, playedAt, censored, filesCount);
                }
            }
            finally {
                // Closing the cursor and releasing the statement in finally runs even when mapping
                // throws, which returns the statement to Room's shared query pool.
                cursor.close();
                statement.release();
            }

            Optional optional = Optional.ofNullable(dbMovie);
            // A found row with episode_index 3 yields 3; a missing row maps to 0.
            Integer number = (Integer) optional.map(row -> ((DbMovie) row).getEpisodeIndex()).orElse(0);
            Intrinsics2.checkNotNullExpressionValue(number, "number");
            i = number;
        }

        return i;
    }
}
