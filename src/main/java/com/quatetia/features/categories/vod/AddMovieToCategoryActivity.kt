/*
 * Supplies a category screen with the movie-specific steps: reading AddMovieArgs from the launch
 * intent, exposing the target category id, and reading and writing a movie's category ids through
 * the repository. Each method casts args to AddMovieArgs and the repository to
 * MovieRepositoryImpl, so any other concrete type throws ClassCastException.
 */
package com.quatetia.features.categories.vod

import android.os.Build
import android.os.Parcelable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Args
import unnamed.CategoryBaseActivity
import unnamed.AddMovieArgs
import unnamed.MovieRepository
import unnamed.MovieRepositoryImpl

class AddMovieToCategoryActivity : CategoryBaseActivity() {
    companion object {
        const val initialIndex = 0
    }


    @Inject lateinit var movieRepository: MovieRepository

    override fun readArgs(): Args {
        // API 33 and later use the typed overload; older versions use the untyped one with a safe
        // cast, so a wrong type gives null either way.
        val parsed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("args", AddMovieArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? AddMovieArgs
        }
        // A missing or wrongly typed "args" extra fails here with NullPointerException.
        return parsed!!
    }

    override fun getRequestedId(): Int = (args as AddMovieArgs).categoryId

    override suspend fun addMovieToCategory(args: Args): Any? {
        val movieId = (args as AddMovieArgs).portalId
        val repository = movieRepository as MovieRepositoryImpl
        return withContext(Dispatchers.IO) {
            // The read runs on the IO dispatcher while the caller suspends.
            repository.getCategoryIds(movieId)
        }
    }

    override fun getMovieAddedAt(args: Args): Long? {
        val movieId = (args as AddMovieArgs).portalId
        // This runs on the caller's thread, and a missing movie throws.
        val movie = (movieRepository as MovieRepositoryImpl).findMovieById(movieId)!!
        return movie.portalId
    }

    override suspend fun updateCategories(args: Args, categoryIds: Set<Int>) {
        val movieId = (args as AddMovieArgs).portalId
        val repository = movieRepository as MovieRepositoryImpl
        // The whole category set is written inside one database transaction.
        repository.database.runInTransaction {
            repository.setCategoryIds(movieId, categoryIds)
        }
    }
}
