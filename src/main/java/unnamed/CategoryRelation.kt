package unnamed

/** A channel's or movie's link row to a category (category_channels / category_movies). */
data class CategoryRelation(val categoryId: Long, val position: Int)

/** A channel row of the backup query with its category links. */
data class ChannelRow(val id: Long, val channelId: Long, val categoryId: String?, val name: String?, val customName: String?, val number: Int, val logo: String?)

data class ChannelWithCategories(val channel: ChannelRow, val categories: List<CategoryRelation>)

/** A movie row of the backup query with its category links. */
data class MovieWithCategories(val movie: DbMovie, val categories: List<CategoryRelation>)

/** Reads the movie rows of the backup query (columns as it selects them) with their category links; releases the query. */
class MovieCategoriesCallable(private val dao: MovieDaoImpl, private val query: androidx.room.RoomSQLiteQuery) : java.util.concurrent.Callable<List<MovieWithCategories>> {
    override fun call(): List<MovieWithCategories> = androidx.room.util.query(dao.db, query, false).use { c ->
        try {
            buildList {
                while (c.moveToNext()) {
                    val movie = DbMovie(0L, c.getString(2), c.getInt(1), c.getString(4), c.getString(3), c.getInt(5), c.getString(6), null, null,
                        c.getString(7), null, false, null, ArrayList<String>(), 0, null, 0L, false, 0, 131072 or 2097152 or 16777216)
                    movie.setId(c.getLong(0))
                    val links = dao.db.query("select category_id, position from category_movies where movie_id = ?", arrayOf<Any>(movie.id))
                        .use { l -> buildList { while (l.moveToNext()) add(CategoryRelation(l.getLong(0), l.getInt(1))) } }
                    add(MovieWithCategories(movie, links))
                }
            }
        } finally {
            query.release()
        }
    }
}
