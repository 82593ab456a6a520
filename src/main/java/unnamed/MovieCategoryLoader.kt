package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MovieCategoryLoader(
    private val movie_id: Long,
    private val categories: Set<Long>,
    private val repository: MovieRepositoryImpl
) {
    /**
     * Brings the movie's stored categories in line with categories: links missing ones and unlinks
     * extra ones, with each removal in its own transaction.
     */
    suspend operator fun invoke() {
        val categoryMovies = withContext(Dispatchers.IO) {
            repository.getCategoryIds(movie_id)
        }
        val removedCategories = categoryMovies - categories // Category ids the current movie is no longer in
        val categoryMovieDao = repository.categoryMovieDao

        // Runs a query for each category the current movie was removed from
        removedCategories.map { category ->
            runInDatabase(
                categoryMovieDao.db,
                RangeWriteTask(categoryMovieDao, category, movie_id, 0)
            )
        }

        // Adds the current movie to the categories it was not yet in
        val addedCategories = categories - categoryMovies
        // Only categories without an existing link are inserted, so a link is never inserted
        // twice.
        addedCategories.map { category_id ->
            categoryMovieDao.insertCategoryMovie(category_id, movie_id)
        }

        // Runs for every requested category, including unchanged ones.
        categories.onEach { category_id ->
            repository.clearCategoryMovies(category_id)
        }

        repository.countMovieCategories(movie_id)
    }
}
