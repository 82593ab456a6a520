package unnamed

internal object SortedMoviesLoader {
    
        // Runs the sorted movies query, observed on the "movies" table
        suspend fun MovieRepositoryImpl.loadSortedMovies(categoryId: Long, sortBy: SortOrder, ascending: Boolean): Any? {
            // The cast requires a MoviesDaoImpl; any other implementation throws
            // ClassCastException.
            val dao = moviesDao as MoviesDaoImpl
            val query = dao.moviesQuery(categoryId, sortBy, ascending)
            return executeQuery(dao.database, arrayOf("movies"), MoviesQueryCallable(dao, query, 2))
        }
    
}
