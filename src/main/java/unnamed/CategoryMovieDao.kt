package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The category_movies table: which movies a category holds. */
class CategoryMovieDao(val db: RoomDatabase) {
    /** Takes a movie out of a category (RangeWriteTask kind 0: category id, movie id). */
    val updatePool = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "delete from category_movies where category_id = ? and movie_id = ?"
    }

    /** Puts a movie into a category after its last one (RangeWriteTask's other kind: category id, movie id, category id). */
    val insertPool = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "insert or ignore into category_movies (category_id, movie_id, position) " +
            "values (?, ?, (select ifnull(max(position), 0) + 1 from category_movies where category_id = ?))"
    }

    fun insertCategoryMovie(categoryId: Long, movieId: Long) {
        val statement = db.compileStatement("insert or ignore into category_movies (category_id, movie_id) values (?, ?)")
        statement.bindLong(1, categoryId)
        statement.bindLong(2, movieId)
        statement.executeInsert()
        statement.close()
    }

    fun deleteCategoryMovies(categoryId: Long) {
        val statement = db.compileStatement("delete from category_movies where category_id = ?")
        statement.bindLong(1, categoryId)
        statement.executeUpdateDelete()
        statement.close()
    }

    /** Moves the movie within the category to [position] (SavePlaybackPositionsAction). */
    fun updatePosition(categoryId: Long, movieId: Long, position: Int) {
        val statement = db.compileStatement("update category_movies set position = ? where category_id = ? and movie_id = ?")
        statement.bindLong(1, position.toLong())
        statement.bindLong(2, categoryId)
        statement.bindLong(3, movieId)
        statement.executeUpdateDelete()
        statement.close()
    }
}
