package unnamed

import androidx.room.CoroutinesRoom

internal object SortedMoviesLoader {
    
        // Runs the sorted movies query, observed on the "movies" table
        suspend fun MovieRepositoryImpl.loadSortedMovies(categoryId: Long, sortBy: SortOrder, ascending: Boolean): Any? {
            // The cast requires a MovieDaoImpl; any other implementation throws
            // ClassCastException.
            val dao = movieDao as MovieDaoImpl
            val query = dao.buildMoviesQuery(categoryId, sortBy, ascending)
            return CoroutinesRoom.createFlow(dao.db, false, arrayOf("movies"), MovieQueryCallable(dao, query, 2))
        }
    
}
