/*
 * Runs one Room query when called and shapes the rows by kind: kind 0 reads at most one DbMovie,
 * kind 2 reads one boolean, and any other kind goes through loadMovies. There, kind 1 maps every
 * row to a DbMovie, while any other kind reads inside a transaction and groups rows into
 * CategoryWithMovies after the dao fills a list per key. call() is the entry point; the query is
 * released right after reading on the kind 0, kind 2 and transactional paths, and in finalize for
 * kind 1.
 */
package unnamed;

import android.database.Cursor;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MovieQueryCallable implements Callable {

    /**
     * Selects the branch in call, loadMovies and finalize: 0 single movie, 1 movie list, 2
     * boolean, any other value category groups.
     */
    public final int kind;
    /**
     * Supplies the RoomDatabase through getDb and, on the category path, fills the per-key lists
     * through fetchCategoryMovies.
     */
    public final MovieDaoImpl holder;

    /**
     * Statement executed by this callable; when it is released depends on kind.
     */
    public final RoomSQLiteQuery query;

    /**
     * kind is fixed for the life of the instance and also decides whether finalize calls
     * query.release().
     */
    public MovieQueryCallable(MovieDaoImpl databaseHolder2, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.holder = databaseHolder2;
        this.query = roomSQLiteQuery;
    }

    /**
     * Kind 1 yields DbMovie rows and any other kind yields CategoryWithMovies; call sends kind 1
     * and every kind other than 0, 1 and 2 here.
     */
    public final ArrayList loadMovies() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        MovieDaoImpl dao = this.holder;
        switch (kind){
            case 1:{
                // This branch never calls query.release(); for kind 1 that call happens in finalize
                // instead of after the read.
                Cursor cursor = DBUtil.query(dao.getDb(), query, false);
                // Declared outside the try so it can be returned after the finally has closed the
                // cursor.
                ArrayList arrayList;
                try {
                    // Column positions are looked up by name once, before the loop;
                    // getColumnIndexOrThrow throws IllegalArgumentException if a named column is
                    // absent from the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portal_id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_type");
                    int portalMovieIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portal_movie_id");
                    int parentMovieIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_movie_id");
                    int movieIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movie_id");
                    int movieTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movie_type");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_url");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
                    int episodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodes");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int episodeIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode_index");
                    int ratingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ratings");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int playPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_position");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "aspect_ratio");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_at");
                    int syncedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced_at");
                    int sortByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_by");
                    int sortAscIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_asc");
                    int playedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "played_at");
                    int censoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "censored");
                    int filesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "files_count");

                    // Sized to the row count up front; a query with no rows returns an empty list,
                    // not null.
                    arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row
                    // starting with the first.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long portalId = cursor.getLong(portalIdIndex);

                        // Text columns check isNull first, so SQL NULL becomes a Java null instead
                        // of being read.
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);

                        // Plain int and long columns are read with no isNull check.
                        int categoryType = cursor.getInt(categoryTypeIndex);

                        String portalMovieId = cursor.isNull(portalMovieIdIndex) ? null : cursor.getString(portalMovieIdIndex);

                        String parentMovieId = cursor.isNull(parentMovieIdIndex) ? null : cursor.getString(parentMovieIdIndex);

                        String movieId = cursor.isNull(movieIdIndex) ? null : cursor.getString(movieIdIndex);

                        int movieType = cursor.getInt(movieTypeIndex);

                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);

                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);

                        // The stored date text, or null for NULL, is turned into a LocalDate by
                        // Converters.toLocalDate.
                        LocalDate date = Converters.toLocalDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));

                        String pictureUrl = cursor.isNull(pictureUrlIndex) ? null : cursor.getString(pictureUrlIndex);

                        String streamUrl = cursor.isNull(streamUrlIndex) ? null : cursor.getString(streamUrlIndex);

                        // Booleans are stored as integers and any nonzero value reads as true, so
                        // 2 also gives true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;

                        // episodes may stay null after conversion, but a null genres list stops
                        // the whole read with IllegalStateException; the finally still closes the
                        // cursor.
                        List episodes = CursorUtils.toStringList(cursor.isNull(episodesIndex) ? null : cursor.getString(episodesIndex));
                        List genres = CursorUtils.toStringList(cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex));
                        if (genres == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        int episodeIndex = cursor.getInt(episodeIndexIndex);
                        // Ratings text, or null for NULL, is parsed into a Set by
                        // RatingsConverter.fromString.
                        Set ratings = RatingsConverter.fromString(cursor.isNull(ratingsIndex) ? null : cursor.getString(ratingsIndex));

                        // Nullable numbers are boxed so that NULL becomes null rather than 0.
                        Integer position = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));

                        Long playPosition = cursor.isNull(playPositionIndex) ? null : Long.valueOf(cursor.getLong(playPositionIndex));

                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));

                        // Aspect ratio and sort order are stored as ints and mapped to enums by
                        // EnumConverters.
                        AspectRatio aspectRatio = EnumConverters.toAspectRatio(cursor.getInt(aspectRatioIndex));
                        long addedAt = cursor.getLong(addedAtIndex);
                        long syncedAt = cursor.getLong(syncedAtIndex);

                        SortOrder sortBy = EnumConverters.toSortBy(cursor.getInt(sortByIndex));

                        boolean sortAsc = cursor.getInt(sortAscIndex) != 0;

                        long playedAt = cursor.getLong(playedAtIndex);

                        boolean censored = cursor.getInt(censoredIndex) != 0;

                        int filesCount = cursor.getInt(filesCountIndex);

                        // Arguments follow DbMovie's constructor order, which differs from the
                        // column order only in that filesCount comes last here as it does in the
                        // columns.
                        arrayList.add(new DbMovie(id, portalId, categoryId, categoryType, portalMovieId, parentMovieId, movieId, movieType, name, description, date, pictureUrl, streamUrl, isFavorite, episodes, genres, episodeIndex, ratings, position, playPosition, duration, aspectRatio, addedAt, syncedAt, sortBy, sortAsc, playedAt, censored, filesCount));
                    }
                } finally {
                    // Runs on normal exit and on the genres exception alike.
                    cursor.close();
                }
                return arrayList;
            }
            default:{
                // The same database object opens and ends the transaction, so both calls act on
                // one transaction.
                RoomDatabase database = dao.getDb();
                // database.beginTransaction() comes first, and database.endTransaction() runs in the outer finally after the
                // cursor is closed, whether or not reading succeeded.
                database.beginTransaction();
                ArrayList arrayList;
                try {
                    // Passing true lets DBUtil copy a result larger than one cursor window into
                    // memory; this cursor is walked twice, which needs the rewind below to work.
                    Cursor cursor = DBUtil.query(database, query, true);
                    try {
                        // Prepare an empty list for every row key, then let the holder fill them.
                        LongSparseArray categoryListCache = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            // Column 0 is the grouping key; a key that appears on several rows
                            // gets one list, not one per row.
                            long key = cursor.getLong(0);
                            if (((ArrayList) categoryListCache.get(key, null)) == null) {
                                categoryListCache.put(key, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second loop starts again at row
                        // 0; without it moveToNext would return false at once and the result would
                        // be empty.
                        cursor.moveToPosition(-1);
                        // fetchCategoryMovies receives the cache after every key has a list and before any
                        // CategoryWithMovies is built.
                        dao.fetchCategoryMovies(categoryListCache);
                        // One CategoryWithMovies per row, so duplicate keys give duplicate
                        // entries.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Columns are read by position 0 to 7, so the query's select order
                            // must match; CategoryInfo receives them in the order 1, 5, 0, 3, 4,
                            // 2, 6, 7.
                            long rowId = cursor.getLong(0);
                            int intColumn1 = cursor.getInt(1);
                            String textColumn2 = cursor.isNull(2) ? null : cursor.getString(2);
                            String textColumn3 = cursor.isNull(3) ? null : cursor.getString(3);
                            String textColumn4 = cursor.isNull(4) ? null : cursor.getString(4);
                            int intColumn5 = cursor.getInt(5);
                            String textColumn6 = cursor.isNull(6) ? null : cursor.getString(6);
                            String textColumn7 = cursor.isNull(7) ? null : cursor.getString(7);
                            CategoryInfo categoryInfo = new CategoryInfo(intColumn1, intColumn5, rowId, textColumn3, textColumn4, textColumn2, textColumn6, textColumn7);
                            // Rows sharing a key get the same list object: keys 7, 7, 9 give three
                            // entries but only two lists, and the first two entries share one. The
                            // new empty list is used only if the key is absent from the cache.
                            ArrayList movies = (ArrayList) categoryListCache.get(cursor.getLong(0), null);
                            if (movies == null) {
                                movies = new ArrayList();
                            }
                            arrayList.add(new CategoryWithMovies(categoryInfo, movies));
                        }
                        // Marked successful only after every row is built; an exception before
                        // this point leaves the transaction unmarked, so endTransaction rolls it
                        // back.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        // Closes the cursor before query.release(), and both happen before database.endTransaction().
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return arrayList;
            }
        }
    }

    @Override
    public final Object call() {

        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        MovieDaoImpl dao = this.holder;
        switch (kind){
            case 0:
            {
                // Kind 0 uses the same named columns and conversions as the kind 1 list path, but
                // for one row.
                Cursor cursor = DBUtil.query(dao.getDb(), query, false);
                DbMovie movie = null;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portal_id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_type");
                    int portalMovieIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portal_movie_id");
                    int parentMovieIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_movie_id");
                    int movieIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movie_id");
                    int movieTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movie_type");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_url");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
                    int episodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodes");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int episodeIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode_index");
                    int ratingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ratings");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int playPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_position");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "aspect_ratio");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_at");
                    int syncedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced_at");
                    int sortByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_by");
                    int sortAscIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_asc");
                    int playedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "played_at");
                    int censoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "censored");
                    int filesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "files_count");
                    // Only the first row is read; with no rows movie stays null and call returns
                    // null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long portalId = cursor.getLong(portalIdIndex);

                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);

                        int categoryType = cursor.getInt(categoryTypeIndex);

                        String portalMovieId = cursor.isNull(portalMovieIdIndex) ? null : cursor.getString(portalMovieIdIndex);

                        String parentMovieId = cursor.isNull(parentMovieIdIndex) ? null : cursor.getString(parentMovieIdIndex);

                        String movieId = cursor.isNull(movieIdIndex) ? null : cursor.getString(movieIdIndex);

                        int movieType = cursor.getInt(movieTypeIndex);

                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);

                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);

                        LocalDate date = Converters.toLocalDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));

                        String pictureUrl = cursor.isNull(pictureUrlIndex) ? null : cursor.getString(pictureUrlIndex);

                        String streamUrl = cursor.isNull(streamUrlIndex) ? null : cursor.getString(streamUrlIndex);

                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;

                        List episodes = CursorUtils.toStringList(cursor.isNull(episodesIndex) ? null : cursor.getString(episodesIndex));

                        List genres = CursorUtils.toStringList(cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex));
                        // Same rule as the list path: a null genres list throws
                        // IllegalStateException instead of building a movie.
                        if (genres != null) {
                            int episodeIndex = cursor.getInt(episodeIndexIndex);
                            Set ratings = RatingsConverter.fromString(cursor.isNull(ratingsIndex) ? null : cursor.getString(ratingsIndex));

                            Integer position = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));

                            Long playPosition = cursor.isNull(playPositionIndex) ? null : Long.valueOf(cursor.getLong(playPositionIndex));

                            Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));

                            AspectRatio aspectRatio = EnumConverters.toAspectRatio(cursor.getInt(aspectRatioIndex));
                            long addedAt = cursor.getLong(addedAtIndex);
                            long syncedAt = cursor.getLong(syncedAtIndex);

                            SortOrder sortBy = EnumConverters.toSortBy(cursor.getInt(sortByIndex));

                            boolean sortAsc = cursor.getInt(sortAscIndex) != 0;

                            long playedAt = cursor.getLong(playedAtIndex);

                            boolean censored = cursor.getInt(censoredIndex) != 0;

                            // filesCount is read inline as the last constructor argument.
                            movie = new DbMovie(id, portalId, categoryId, categoryType, portalMovieId, parentMovieId, movieId, movieType, name, description, date, pictureUrl, streamUrl, isFavorite, episodes, genres, episodeIndex, ratings, position, playPosition, duration, aspectRatio, addedAt, syncedAt, sortBy, sortAsc, playedAt, censored, cursor.getInt(filesCountIndex));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                    }
                    return movie;
                } finally {
                    cursor.close();
                    // query.release() runs here for kinds 0 and 2 on every exit path, including thrown
                    // exceptions.
                    query.release();
                }
            }
            case 1:{
                return loadMovies();
            }
            case 2:{
                // Kind 2 reads a single value from column 0 of the first row.
                Cursor cursor = DBUtil.query(dao.getDb(), query, false);
                try {
                    // No row gives FALSE; otherwise a nonzero value gives TRUE, so 1 reads as TRUE
                    // and 0 as FALSE.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default:{
                return loadMovies();
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 1 calls query.release() here, and it then skips super.finalize(); every other kind
        // only calls super.finalize().
        switch (this.kind){
            case 1:
            this.query.release();
            return;
            case 2:
            case 0:
            default:
            super.finalize();
            return;
        }
    }
}
