/*
 * Loads one category's movies from the view model's repository, always passing true.
 */
package unnamed

class CategoryLoadContinuation(private val viewModel: MoviesViewModel, private val category: Long) {
    suspend fun run() = viewModel.repository.getMovies(category, true)
}
