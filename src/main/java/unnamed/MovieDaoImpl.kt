package unnamed

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query

/** The movies table over the app database (what Room generates for MovieDao, with the queries the repository runs itself). */
class MovieDaoImpl(val db: RoomDatabase) : MovieDao {
    /** Sets is_favorite (1) of the movie with id (2). */
    val favoriteStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "update movies set is_favorite = ? where id = ?"
    }

    /** Sets position (1) of the movie with id (2), as updateRowPosition runs it. */
    val updateRowPositionStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "update movies set position = ? where id = ?"
    }

    /** Sets play_position (1) of the movie with id (2) (the info screen's reset). */
    val playPositionStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "update movies set play_position = ? where id = ?"
    }

    /** Sets the stored play position of the movie [movieId] (null: none), through [playPositionStatement]. */
    fun setPlayPosition(movieId: Long, position: Long?) {
        val statement = playPositionStatement.acquire()
        try {
            if (position == null) statement.bindNull(1) else statement.bindLong(1, position)
            statement.bindLong(2, movieId)
            db.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            playPositionStatement.release(statement)
        }
    }

    val database: RoomDatabase get() = db

    /** Deletes the movies of portal (1). */
    val deleteByPortalStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "delete from movies where portal_id = ?"
    }

    override fun insertMovie(movie: DbMovie, replace: Boolean): Boolean {
        val statement = db.compileStatement(
            "insert or " + (if (replace) "replace" else "ignore") + " into movies (" + COLUMNS.joinToString() + ") values (" +
                COLUMNS.joinToString { "?" } + ")"
        )
        val values = arrayOf<Any?>(
            movie.id.takeIf { it != 0L }, movie.portalId, movie.categoryId, movie.categoryType, movie.portalMovieId,
            movie.parentId, movie.movieId, movie.movieType, movie.name, movie.description, Converters.fromLocalDate(movie.date),
            movie.pictureUrl, movie.streamUrl, movie.isFavorite, CursorUtils.fromStringList(movie.episodes),
            CursorUtils.fromStringList(movie.genres), movie.episodeIndex, RatingsConverter.toString(movie.ratings), movie.position,
            movie.playPosition, movie.duration, movie.aspectRatio.ordinal, movie.addedAt, movie.syncedAt, movie.sortBy.ordinal,
            movie.isSortAscending, movie.playedAt, movie.isCensored, movie.filesCount
        )
        values.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is Boolean -> statement.bindLong(i + 1, if (value) 1 else 0)
                is Number -> statement.bindLong(i + 1, value.toLong())
                else -> statement.bindString(i + 1, value.toString())
            }
        }
        db.beginTransaction()
        try {
            val rowId = statement.executeInsert()
            // A new movie takes the id it was stored under, as the backup restore reads it after the save.
            if (rowId != -1L && movie.id == 0L) movie.setId(rowId)
            db.setTransactionSuccessful()
            return rowId != -1L
        } finally {
            db.endTransaction()
            statement.close()
        }
    }

    override fun updateCategoryFlag(movieId: Long, inFavorites: Boolean) {
        db.compileStatement("update movies set is_favorite = ? where id = ?").use { statement ->
            statement.bindLong(1, if (inFavorites) 1 else 0)
            statement.bindLong(2, movieId)
            statement.executeUpdateDelete()
        }
    }

    fun updatePosition(movieId: Long, position: Long) {
        db.compileStatement("update movies set position = ? where id = ?").use { statement ->
            statement.bindLong(1, position)
            statement.bindLong(2, movieId)
            statement.executeUpdateDelete()
        }
    }

    /** One past the highest favourite position of the movie's portal, or null when it has none. */
    fun nextPosition(movieId: Long): Long? {
        val query = SqlQuery.acquire(
            1, "select max(position) + 1 from movies where is_favorite = 1 and portal_id = (select portal_id from movies where id = ?)"
        )
        query.bindLong(1, movieId)
        val cursor = query(db, query, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** The movies of a category in the given order (name, date added, rating's first value or the user's position). */
    fun buildMoviesQuery(categoryId: Long, sortBy: SortOrder, ascending: Boolean): RoomSQLiteQuery {
        val column = when (sortBy) {
            SortOrder.SORT_BY_NAME -> "m.name collate nocase"
            SortOrder.SORT_BY_DATE -> "m.added_at"
            SortOrder.SORT_BY_RATING -> "m.ratings"
            SortOrder.SORT_BY_FAV, SortOrder.SORT_BY_POSITION -> "m.position"
            else -> "cm.rowid"
        }
        val query = SqlQuery.acquire(
            1, "select m.* from movies m inner join category_movies cm on cm.movie_id = m.id where cm.category_id = ? order by " +
                column + (if (ascending) " asc" else " desc") + ", m.id"
        )
        query.bindLong(1, categoryId)
        return query
    }

    fun queryMovies(query: RoomSQLiteQuery): List<DbMovie> {
        val cursor = query(db, query, false)
        try {
            val movies = ArrayList<DbMovie>(cursor.count)
            while (cursor.moveToNext()) movies.add(read(cursor))
            return movies
        } finally {
            cursor.close()
        }
    }

    /** Fills each category of [cache] (its key) with the category's movies, for MovieQueryCallable's category query. */
    fun fetchCategoryMovies(cache: LongSparseArray<Any?>) {
        for (i in 0 until cache.size()) {
            val query = SqlQuery.acquire(
                1, "select m.* from movies m inner join category_movies cm on cm.movie_id = m.id where cm.category_id = ?"
            )
            query.bindLong(1, cache.keyAt(i))
            @Suppress("UNCHECKED_CAST")
            (cache.valueAt(i) as ArrayList<Any?>).addAll(MovieQueryCallable(this, query, 1).loadMovies())
        }
    }

    private fun read(c: Cursor): DbMovie {
        fun i(name: String) = CursorUtils.getColumnIndexOrThrow(c, name)
        fun s(name: String) = i(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun l(name: String) = i(name).let { if (c.isNull(it)) null else c.getLong(it) }
        return DbMovie(
            c.getLong(i("id")), c.getLong(i("portal_id")), s("category_id"), c.getInt(i("category_type")), s("portal_movie_id"),
            s("parent_movie_id"), s("movie_id"), c.getInt(i("movie_type")), s("name"), s("description"),
            Converters.toLocalDate(s("date")), s("picture_url"), s("stream_url"), c.getInt(i("is_favorite")) != 0,
            CursorUtils.toStringList(s("episodes")), CursorUtils.toStringList(s("genres")) ?: emptyList<String>(),
            c.getInt(i("episode_index")), RatingsConverter.fromString(s("ratings")), l("position")?.toInt(), l("play_position"),
            l("duration"), EnumConverters.toAspectRatio(c.getInt(i("aspect_ratio"))), c.getLong(i("added_at")),
            c.getLong(i("synced_at")), EnumConverters.toSortBy(c.getInt(i("sort_by"))), c.getInt(i("sort_asc")) != 0,
            c.getLong(i("played_at")), c.getInt(i("censored")) != 0, c.getInt(i("files_count"))
        )
    }

    companion object {
        /** The columns of the movies table in the order DbMovie's full constructor takes them. */
        @JvmField
        val COLUMNS = listOf(
            "id", "portal_id", "category_id", "category_type", "portal_movie_id", "parent_movie_id", "movie_id", "movie_type",
            "name", "description", "date", "picture_url", "stream_url", "is_favorite", "episodes", "genres", "episode_index",
            "ratings", "position", "play_position", "duration", "aspect_ratio", "added_at", "synced_at", "sort_by", "sort_asc",
            "played_at", "censored", "files_count"
        )
    }

    /** The stored duration (ms) of the movie, null when it has none or the id is unknown (the info screen's model). */
    fun getDuration(movieId: Long): Long? {
        val query = SqlQuery.acquire(1, "select duration from movies where id = ?")
        query.bindLong(1, movieId)
        db.assertNotSuspendingTransaction()
        val cursor = query(db, query, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }
}
