/*
 * Implements MovieRepository on a Room database, mixing DAO calls with hand-written SQL. The
 * blocking reads acquire a SqlQuery, bind its arguments, read the first cursor row, and then close
 * the cursor and release the query in a finally block. Many methods cast movieDao to MovieDaoImpl
 * to reach its db and query builders, so they need that implementation. A movie's category
 * membership lives in category_movies and is handled through categoryMovieDao. setCategoryIds,
 * updateMovieCategories and the category form of refreshMovie recount the links afterwards and
 * store the result on the movie through updateCategoryFlag. getMovies moves its read to
 * Dispatchers.IO, and the suspending writes go through CoroutineUtils.withTransaction.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.util.query
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import java.util.Optional
import java.util.concurrent.Callable

class MovieRepositoryImpl(
    private val apiResolver: ApiResolver,
    val database: AppDatabase
) : MovieRepository {

    /**
     * Exposed as a plain field for Java callers; the MovieDaoImpl casts below reach its db and
     * query helpers through this instance.
     */
    @JvmField val movieDao: MovieDao = database.getMovieDao()
    /**
     * Returns the same movieDao instance rather than a new DAO.
     */
    val dao: MovieDao get() = movieDao
    val categoryMovieDao: CategoryMovieDao = database.getCategoryMovieDao()
    private val movieExtraDao: MovieExtraDao = database.getMovieDetailsDao()

    override fun saveMovie(movie: DbMovie): Boolean {
        return movieDao.insertMovie(movie, true)
    }

    /**
     * Looks a movie up by portal, category type and portal-side id, and returns null when nothing
     * matches; only the row under moveToFirst is read, so any further matches are ignored.
     */
    override fun findMovie(
        categoryType: Int,
        portalId: Long,
        movieId: String
    ): DbMovie? {
        val dao = movieDao as MovieDaoImpl
        // The three placeholders are bound below in this order: portal_id as 1, category_type as
        // 2, portal_movie_id as 3. Reordering the SQL means changing the bind indexes to match.
        val query = SqlQuery.acquire(3, "select * from movies where portal_id = ? and category_type = ? and portal_movie_id = ?")
        query.bindLong(1, portalId)
        query.bindLong(2, categoryType.toLong())
        query.bindString(3, movieId)
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val cursor = query(db, query, false)
        var movie: DbMovie? = null
        try {
            // Column indexes are looked up by name, so the mapping doesn't depend on the column
            // order of select *, and a missing column throws before any row is read.
            val idColumn = CursorUtils.getColumnIndexOrThrow(cursor, "id")
            val portalIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "portal_id")
            val categoryIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "category_id")
            val categoryTypeColumn = CursorUtils.getColumnIndexOrThrow(cursor, "category_type")
            val portalMovieIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "portal_movie_id")
            val parentMovieIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "parent_movie_id")
            val movieIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "movie_id")
            val movieTypeColumn = CursorUtils.getColumnIndexOrThrow(cursor, "movie_type")
            val nameColumn = CursorUtils.getColumnIndexOrThrow(cursor, "name")
            val descriptionColumn = CursorUtils.getColumnIndexOrThrow(cursor, "description")
            val dateColumn = CursorUtils.getColumnIndexOrThrow(cursor, "date")
            val pictureUrlColumn = CursorUtils.getColumnIndexOrThrow(cursor, "picture_url")
            val streamUrlColumn = CursorUtils.getColumnIndexOrThrow(cursor, "stream_url")
            val isFavoriteColumn = CursorUtils.getColumnIndexOrThrow(cursor, "is_favorite")
            val episodesColumn = CursorUtils.getColumnIndexOrThrow(cursor, "episodes")
            val genresColumn = CursorUtils.getColumnIndexOrThrow(cursor, "genres")
            val episodeIndexColumn = CursorUtils.getColumnIndexOrThrow(cursor, "episode_index")
            val ratingsColumn = CursorUtils.getColumnIndexOrThrow(cursor, "ratings")
            val positionColumn = CursorUtils.getColumnIndexOrThrow(cursor, "position")
            val playPositionColumn = CursorUtils.getColumnIndexOrThrow(cursor, "play_position")
            val durationColumn = CursorUtils.getColumnIndexOrThrow(cursor, "duration")
            val aspectRatioColumn = CursorUtils.getColumnIndexOrThrow(cursor, "aspect_ratio")
            val addedAtColumn = CursorUtils.getColumnIndexOrThrow(cursor, "added_at")
            val syncedAtColumn = CursorUtils.getColumnIndexOrThrow(cursor, "synced_at")
            val sortByColumn = CursorUtils.getColumnIndexOrThrow(cursor, "sort_by")
            val sortAscColumn = CursorUtils.getColumnIndexOrThrow(cursor, "sort_asc")
            val playedAtColumn = CursorUtils.getColumnIndexOrThrow(cursor, "played_at")
            val censoredColumn = CursorUtils.getColumnIndexOrThrow(cursor, "censored")
            val filesCountColumn = CursorUtils.getColumnIndexOrThrow(cursor, "files_count")
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(idColumn)
                val portalIdValue = cursor.getLong(portalIdColumn)
                val categoryId = if (cursor.isNull(categoryIdColumn)) null else cursor.getString(categoryIdColumn)
                val categoryTypeValue = cursor.getInt(categoryTypeColumn)
                val portalMovieId = if (cursor.isNull(portalMovieIdColumn)) null else cursor.getString(portalMovieIdColumn)
                val parentMovieId = if (cursor.isNull(parentMovieIdColumn)) null else cursor.getString(parentMovieIdColumn)
                val movieIdValue = if (cursor.isNull(movieIdColumn)) null else cursor.getString(movieIdColumn)
                val movieType = cursor.getInt(movieTypeColumn)
                val name = if (cursor.isNull(nameColumn)) null else cursor.getString(nameColumn)
                val description = if (cursor.isNull(descriptionColumn)) null else cursor.getString(descriptionColumn)
                // The date text goes through Converters.toLocalDate, which receives null for a
                // NULL column.
                val date = Converters.toLocalDate(if (cursor.isNull(dateColumn)) null else cursor.getString(dateColumn))
                val pictureUrl = if (cursor.isNull(pictureUrlColumn)) null else cursor.getString(pictureUrlColumn)
                val streamUrl = if (cursor.isNull(streamUrlColumn)) null else cursor.getString(streamUrlColumn)
                // Flags are stored as integers and any non-zero value reads as true, so a stored 2
                // is also true.
                val isFavorite = cursor.getInt(isFavoriteColumn) != 0
                val episodes = CursorUtils.toStringList(if (cursor.isNull(episodesColumn)) null else cursor.getString(episodesColumn))
                // Unlike episodes, genres must come back as a list: if toStringList returns null,
                // the read throws IllegalStateException instead of building a movie, and the
                // finally block still closes the cursor.
                val genres = CursorUtils.toStringList(if (cursor.isNull(genresColumn)) null else cursor.getString(genresColumn))
                    ?: throw IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.")
                val episodeIndex = cursor.getInt(episodeIndexColumn)
                // The ratings text, or null, is parsed by RatingsConverter.fromString.
                val ratings = RatingsConverter.fromString(if (cursor.isNull(ratingsColumn)) null else cursor.getString(ratingsColumn))
                // position, play_position and duration stay null for a NULL column; without the
                // isNull check they would come back as a number.
                val position: Int? = if (cursor.isNull(positionColumn)) null else cursor.getInt(positionColumn)
                val playPosition: Long? = if (cursor.isNull(playPositionColumn)) null else cursor.getLong(playPositionColumn)
                val duration: Long? = if (cursor.isNull(durationColumn)) null else cursor.getLong(durationColumn)
                // Enum columns are stored as integers and mapped back through EnumConverters.
                val aspectRatio = EnumConverters.toAspectRatio(cursor.getInt(aspectRatioColumn))
                val addedAt = cursor.getLong(addedAtColumn)
                val syncedAt = cursor.getLong(syncedAtColumn)
                val sortBy = EnumConverters.toSortBy(cursor.getInt(sortByColumn))
                val sortAsc = cursor.getInt(sortAscColumn) != 0
                val playedAt = cursor.getLong(playedAtColumn)
                val censored = cursor.getInt(censoredColumn) != 0
                val filesCount = cursor.getInt(filesCountColumn)
                // Arguments are positional and must follow DbMovie's constructor order, so adding
                // a column means adding it here and in findMovieById alike.
                movie = DbMovie(
                    id, portalIdValue, categoryId, categoryTypeValue, portalMovieId, parentMovieId, movieIdValue,
                    movieType, name, description, date, pictureUrl, streamUrl, isFavorite, episodes, genres,
                    episodeIndex, ratings, position, playPosition, duration, aspectRatio, addedAt, syncedAt,
                    sortBy, sortAsc, playedAt, censored, filesCount
                )
            }
        } finally {
            // Runs even when a column lookup or conversion throws, so the cursor is always closed
            // and the acquired query released.
            cursor.close()
            query.release()
        }
        return movie
    }

    /**
     * Same column mapping as findMovie, keyed by the row id instead; returns null when no row has
     * that id.
     */
    override fun findMovieById(movieId: Long): DbMovie? {
        val dao = movieDao as MovieDaoImpl
        val query = SqlQuery.acquire(1, "select * from movies where id = ?")
        query.bindLong(1, movieId)
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val cursor = query(db, query, false)
        var movie: DbMovie? = null
        try {
            val idColumn = CursorUtils.getColumnIndexOrThrow(cursor, "id")
            val portalIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "portal_id")
            val categoryIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "category_id")
            val categoryTypeColumn = CursorUtils.getColumnIndexOrThrow(cursor, "category_type")
            val portalMovieIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "portal_movie_id")
            val parentMovieIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "parent_movie_id")
            val movieIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "movie_id")
            val movieTypeColumn = CursorUtils.getColumnIndexOrThrow(cursor, "movie_type")
            val nameColumn = CursorUtils.getColumnIndexOrThrow(cursor, "name")
            val descriptionColumn = CursorUtils.getColumnIndexOrThrow(cursor, "description")
            val dateColumn = CursorUtils.getColumnIndexOrThrow(cursor, "date")
            val pictureUrlColumn = CursorUtils.getColumnIndexOrThrow(cursor, "picture_url")
            val streamUrlColumn = CursorUtils.getColumnIndexOrThrow(cursor, "stream_url")
            val isFavoriteColumn = CursorUtils.getColumnIndexOrThrow(cursor, "is_favorite")
            val episodesColumn = CursorUtils.getColumnIndexOrThrow(cursor, "episodes")
            val genresColumn = CursorUtils.getColumnIndexOrThrow(cursor, "genres")
            val episodeIndexColumn = CursorUtils.getColumnIndexOrThrow(cursor, "episode_index")
            val ratingsColumn = CursorUtils.getColumnIndexOrThrow(cursor, "ratings")
            val positionColumn = CursorUtils.getColumnIndexOrThrow(cursor, "position")
            val playPositionColumn = CursorUtils.getColumnIndexOrThrow(cursor, "play_position")
            val durationColumn = CursorUtils.getColumnIndexOrThrow(cursor, "duration")
            val aspectRatioColumn = CursorUtils.getColumnIndexOrThrow(cursor, "aspect_ratio")
            val addedAtColumn = CursorUtils.getColumnIndexOrThrow(cursor, "added_at")
            val syncedAtColumn = CursorUtils.getColumnIndexOrThrow(cursor, "synced_at")
            val sortByColumn = CursorUtils.getColumnIndexOrThrow(cursor, "sort_by")
            val sortAscColumn = CursorUtils.getColumnIndexOrThrow(cursor, "sort_asc")
            val playedAtColumn = CursorUtils.getColumnIndexOrThrow(cursor, "played_at")
            val censoredColumn = CursorUtils.getColumnIndexOrThrow(cursor, "censored")
            val filesCountColumn = CursorUtils.getColumnIndexOrThrow(cursor, "files_count")
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(idColumn)
                val portalIdValue = cursor.getLong(portalIdColumn)
                val categoryId = if (cursor.isNull(categoryIdColumn)) null else cursor.getString(categoryIdColumn)
                val categoryTypeValue = cursor.getInt(categoryTypeColumn)
                val portalMovieId = if (cursor.isNull(portalMovieIdColumn)) null else cursor.getString(portalMovieIdColumn)
                val parentMovieId = if (cursor.isNull(parentMovieIdColumn)) null else cursor.getString(parentMovieIdColumn)
                val movieIdValue = if (cursor.isNull(movieIdColumn)) null else cursor.getString(movieIdColumn)
                val movieType = cursor.getInt(movieTypeColumn)
                val name = if (cursor.isNull(nameColumn)) null else cursor.getString(nameColumn)
                val description = if (cursor.isNull(descriptionColumn)) null else cursor.getString(descriptionColumn)
                val date = Converters.toLocalDate(if (cursor.isNull(dateColumn)) null else cursor.getString(dateColumn))
                val pictureUrl = if (cursor.isNull(pictureUrlColumn)) null else cursor.getString(pictureUrlColumn)
                val streamUrl = if (cursor.isNull(streamUrlColumn)) null else cursor.getString(streamUrlColumn)
                val isFavorite = cursor.getInt(isFavoriteColumn) != 0
                val episodes = CursorUtils.toStringList(if (cursor.isNull(episodesColumn)) null else cursor.getString(episodesColumn))
                val genres = CursorUtils.toStringList(if (cursor.isNull(genresColumn)) null else cursor.getString(genresColumn))
                    ?: throw IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.")
                val episodeIndex = cursor.getInt(episodeIndexColumn)
                val ratings = RatingsConverter.fromString(if (cursor.isNull(ratingsColumn)) null else cursor.getString(ratingsColumn))
                val position: Int? = if (cursor.isNull(positionColumn)) null else cursor.getInt(positionColumn)
                val playPosition: Long? = if (cursor.isNull(playPositionColumn)) null else cursor.getLong(playPositionColumn)
                val duration: Long? = if (cursor.isNull(durationColumn)) null else cursor.getLong(durationColumn)
                val aspectRatio = EnumConverters.toAspectRatio(cursor.getInt(aspectRatioColumn))
                val addedAt = cursor.getLong(addedAtColumn)
                val syncedAt = cursor.getLong(syncedAtColumn)
                val sortBy = EnumConverters.toSortBy(cursor.getInt(sortByColumn))
                val sortAsc = cursor.getInt(sortAscColumn) != 0
                val playedAt = cursor.getLong(playedAtColumn)
                val censored = cursor.getInt(censoredColumn) != 0
                val filesCount = cursor.getInt(filesCountColumn)
                movie = DbMovie(
                    id, portalIdValue, categoryId, categoryTypeValue, portalMovieId, parentMovieId, movieIdValue,
                    movieType, name, description, date, pictureUrl, streamUrl, isFavorite, episodes, genres,
                    episodeIndex, ratings, position, playPosition, duration, aspectRatio, addedAt, syncedAt,
                    sortBy, sortAsc, playedAt, censored, filesCount
                )
            }
        } finally {
            cursor.close()
            query.release()
        }
        return movie
    }

    /**
     * Builds the SQL once from the sort arguments, then returns a live query that reruns
     * dao.queryMovies with it each time the movies table is invalidated. Writes that touch only
     * other tables, such as category_movies, don't rerun it.
     */
    override fun observeMovies(categoryId: Long, sortBy: SortOrder, ascending: Boolean): LiveQuery<List<DbMovie>> {
        val dao = movieDao as MovieDaoImpl
        val query = dao.buildMoviesQuery(categoryId, sortBy, ascending)
        return dao.db.invalidationTracker.createLiveData(arrayOf("movies"), Callable { dao.queryMovies(query) })
    }

    /** The movies of [categoryId] once, in the category's own order ([ascending] or not): MoviesViewModel's load. */
    suspend fun getMovies(categoryId: Long, ascending: Boolean): List<DbMovie> {
        // Runs the one-off read on Dispatchers.IO and always passes SortOrder.UNSORTED, so only
        // ascending changes what the builder produces.
        val dao = movieDao as MovieDaoImpl
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            dao.queryMovies(dao.buildMoviesQuery(categoryId, SortOrder.UNSORTED, ascending))
        }
    }

    /**
     * Reads the first column of the matching row as an Int; when no row has this id the result is
     * 0.
     */
    override fun getPlayPosition(movieId: Long): Int {
        val dao = movieDao as MovieDaoImpl
        val query = SqlQuery.acquire(1, "select play_position from movies where id = ?")
        query.bindLong(1, movieId)
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val cursor = query(db, query, false)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * True as soon as one movie of this category type exists: limit 1 ends the search at the first
     * hit, and no matching rows gives false.
     */
    override fun hasContent(categoryType: Int): Boolean {
        val dao = movieDao as MovieDaoImpl
        val query = SqlQuery.acquire(1, "select 1 from movies where category_type = ? limit 1")
        query.bindLong(1, categoryType.toLong())
        val cursor = query(dao.db, query, false)
        try {
            return cursor.moveToFirst()
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Marking a favourite first writes a position from nextPosition, or 1 when that returns null;
     * unmarking leaves the position as it is.
     */
    override fun setFavorite(movieId: Long, favorite: Boolean): Boolean {
        val dao = movieDao as MovieDaoImpl
        if (favorite) {
            dao.updatePosition(movieId, Optional.ofNullable(dao.nextPosition(movieId)).orElse(1L))
        }
        val db = dao.db
        db.assertNotSuspendingTransaction()
        // The shared statement is acquired for this call and released in finally so the next
        // caller can acquire it; parameter 1 is the flag, parameter 2 the row id.
        val sharedStatement = dao.favoriteStatement
        val statement = sharedStatement.acquire()
        statement.bindLong(1, if (favorite) 1L else 0L)
        statement.bindLong(2, movieId)
        // The position update above has already run outside this transaction, so if
        // executeUpdateDelete throws, the success mark is never set and only the flag change is
        // undone.
        db.beginTransaction()
        val updated = try {
            val count = statement.executeUpdateDelete()
            db.setTransactionSuccessful()
            count
        } finally {
            db.endTransaction()
            sharedStatement.release(statement)
        }
        // True only when exactly one row changed; an unknown id updates 0 rows and gives false.
        return updated == 1
    }

    override suspend fun refreshMovie(categoryId: Long, movieId: Long, includeRelated: Boolean): Int {
        // With includeRelated the link is inserted without a wrapping transaction; otherwise the
        // link is removed inside its own transaction.
        if (includeRelated) {
            categoryMovieDao.insertCategoryMovie(categoryId, movieId)
        } else {
            // The transaction wraps only the RangeWriteTask call; the count below runs after it
            // returns.
            CoroutineUtils.withTransaction(categoryMovieDao.db as SqlDatabase) {
                RangeWriteTask(categoryMovieDao, categoryId, movieId, 0).call()
            }
        }

        // The count runs after the change, so the returned count and the stored flag reflect it.
        val categoryCount = countMovieCategories(movieId)

        return categoryCount
    }

    /**
     * Puts the movie (row id) into exactly [categoryIds] among its portal's user categories and favourites lists,
     * and stores whether it is in a favourites list.
     */
    fun setCategoryIds(movieId: Long, categoryIds: Set<Int>) {
        // Only categories of the movie's own portal with FAVORITE or USER subtype are editable;
        // the movie's links to any other category are not touched here.
        val db = categoryMovieDao.db
        val editable = db.query(
            "select id from categories where portal_id = (select portal_id from movies where id = ?) and subtype in (?, ?)",
            arrayOf<Any>(movieId, CategorySubtype.FAVORITE.value, CategorySubtype.USER.value),
        ).use { c -> buildList { while (c.moveToNext()) add(c.getLong(0)) } }
        // One compiled delete is reused for every removal and is closed in finally even if a write
        // throws.
        val delete = db.compileStatement("delete from category_movies where category_id = ? and movie_id = ?")
        try {
            // Example: editable ids 5, 7 and 9 with categoryIds {7} insert the link to 7 and
            // delete the links to 5 and 9. An id in categoryIds outside the editable set is
            // ignored.
            for (categoryId in editable) {
                if (categoryId.toInt() in categoryIds) {
                    // Called for every wanted link, including ones already stored, so
                    // insertCategoryMovie's own handling of an existing row decides what happens
                    // to it.
                    categoryMovieDao.insertCategoryMovie(categoryId, movieId)
                } else {
                    delete.bindLong(1, categoryId)
                    delete.bindLong(2, movieId)
                    delete.executeUpdateDelete()
                }
            }
        } finally {
            delete.close()
        }
        // Recounted after the writes so the flag matches the links now stored. With an unknown
        // movie id the subquery yields NULL, the editable list is empty, nothing is written and
        // the flag comes out false.
        val inFavourites = db.query(
            "select count(*) from category_movies cm inner join categories c on c.id = cm.category_id where cm.movie_id = ? and c.subtype = ?",
            arrayOf<Any>(movieId, CategorySubtype.FAVORITE.value),
        ).use { it.moveToFirst() && it.getInt(0) > 0 }
        movieDao.updateCategoryFlag(movieId, inFavourites)
    }

    /** Links a restored movie to [categories] at their positions, and stores whether it is in a favourites list. */
    fun updateMovieCategories(movieId: Long, categories: List<CategoryPosition>) {
        val db = categoryMovieDao.db
        // Each entry uses insert or replace, so a row that collides on a unique key of
        // category_movies is replaced; a null position is stored as 0. An empty list writes
        // nothing before the flag is recomputed.
        categories.forEach {
            db.openHelper.writableDatabase.execSQL("insert or replace into category_movies (category_id, movie_id, position) values (?, ?, ?)",
                arrayOf<Any>(it.id, movieId, it.position ?: 0))
        }
        val inFavourites = db.query(
            "select count(*) from category_movies cm inner join categories c on c.id = cm.category_id where cm.movie_id = ? and c.subtype = ?",
            arrayOf<Any>(movieId, CategorySubtype.FAVORITE.value),
        ).use { it.moveToFirst() && it.getInt(0) > 0 }
        movieDao.updateCategoryFlag(movieId, inFavourites)
    }

    /** Ids of the categories that hold the movie (the user's own categories among them). */
    suspend fun getCategoryIds(movieId: Long): List<Long> = categoryMoviesCoroutine(this, movieId)

    /**
     * Removes all of the category's links inside one transaction; the flags stored on the affected
     * movies are not recomputed here.
     */
    override suspend fun clearCategoryMovies(categoryId: Long) {
        CoroutineUtils.withTransaction(categoryMovieDao.db as SqlDatabase) {
            categoryMovieDao.deleteCategoryMovies(categoryId)
        }
    }

    // Recently Watched lists the movies with played_at > 0 (RecentlyWatchedPager, LastPlayedIdSupplier).
    override suspend fun retryWithBackoff(movieId: Long) {
        SetupRetryTask(this, movieId).run()
    }

    /**
     * Clears played_at for every played movie that shares the given movie's portal and category
     * type; the id is bound twice because each subquery has its own placeholder. With an unknown
     * id both subqueries yield NULL, the comparisons never match, and nothing changes.
     */
    override suspend fun refreshMovie(movieId: Long) {
        clearPlayed(
            "update movies set played_at = 0 where played_at > 0 and portal_id = (select portal_id from movies where id = ?)" +
                " and category_type = (select category_type from movies where id = ?)",
            movieId, movieId
        )
    }

    override suspend fun refreshMovies(portalId: Long) {
        // Clears played_at for every played movie of the portal; the played_at > 0 test skips rows
        // that are already 0.
        clearPlayed("update movies set played_at = 0 where played_at > 0 and portal_id = ?", portalId)
    }

    /**
     * Binds ids in order to placeholders 1 to n, so callers must pass exactly one id per
     * placeholder in sql. The statement is compiled inside the transaction and closed in finally.
     */
    private suspend fun clearPlayed(sql: String, vararg ids: Long) {
        val db = (movieDao as MovieDaoImpl).db
        CoroutineUtils.withTransaction(db) {
            val statement = db.compileStatement(sql)
            try {
                ids.forEachIndexed { i, id -> statement.bindLong(i + 1, id) }
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        }
    }

    // Counts the movie's categories of subtype 2 and stores on the movie whether there is any.
    override suspend fun countMovieCategories(movieId: Long): Int {
        val dao = categoryMovieDao
        val query = SqlQuery.acquire(
            1,
            "select count(*) from category_movies cm inner join categories c on c.id = cm.category_id where cm.movie_id = ? and c.subtype = 2"
        )
        query.bindLong(1, movieId)
        val signal = CancellationSignal()
        val db = dao.db as SqlDatabase
        val categoryCount = CoroutineUtils.execute(db, false, signal, Callable {
            val cursor = query(db, query, false)
            try {
                // count(*) yields one row, so this normally reads the count; 0 is the result if
                // moveToFirst still fails.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                // Released inside the callable after the cursor closes, so the query is released
                // once the callable runs, whether the read succeeds or throws.
                query.release()
            }
        })
        LogOutlines.logValue(categoryCount, AppLog.logger)
        // Example: a movie linked to two subtype-2 categories returns 2 and stores true; a movie
        // with no such links returns 0 and stores false.
        movieDao.updateCategoryFlag(movieId, categoryCount > 0)
        return categoryCount
    }
}
