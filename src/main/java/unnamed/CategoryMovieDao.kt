package unnamed

import androidx.room.RoomDatabase

/** The category_movies table: which movies a category holds. */
class CategoryMovieDao(val db: RoomDatabase) {
    fun insertCategoryMovie(categoryId: Long, movieId: Long) {
        val statement = db.compileStatement("insert or ignore into category_movies (category_id, movie_id) values (?, ?)")
        statement.bindLong(1, categoryId)
        statement.bindLong(2, movieId)
        statement.executeInsert()
    }

    fun deleteCategoryMovies(categoryId: Long) {
        val statement = db.compileStatement("delete from category_movies where category_id = ?")
        statement.bindLong(1, categoryId)
        statement.executeUpdateDelete()
    }
}
