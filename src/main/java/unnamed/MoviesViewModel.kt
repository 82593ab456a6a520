package unnamed

import androidx.lifecycle.ViewModel

/** A view model of a category's movies (CategoryLoadContinuation loads them through its [repository]). */
class MoviesViewModel(val repository: MovieRepositoryImpl) : ViewModel()
