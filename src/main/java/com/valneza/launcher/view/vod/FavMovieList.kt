/*
 * Shows favourite movies in a reorderable list of MovieItemView rows bound to MovieListItem
 * entries. preloadTmdbData fetches details in the background through loadMovieModel, one item at a
 * time, notifying each item as its data arrives. After a drag ends, onMoveFinished writes the new
 * order through the repository's database in one transaction.
 */
package com.valneza.launcher.view.vod

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import unnamed.AppLog
import unnamed.Lazy
import unnamed.ListItem
import unnamed.MovieInfoLoader
import unnamed.MovieItemView
import unnamed.MovieListItem
import unnamed.MovieRepository
import unnamed.DispatchRunnable5
import unnamed.MovieRepositoryImpl
import unnamed.ReorderableListView

class FavMovieList(context: Context, attrs: AttributeSet?) :
    ReorderableListView(context, attrs, 0) {

    lateinit var movieInfoLoader: Lazy<MovieInfoLoader>
    lateinit var movieRepositoryLazy: Lazy<MovieRepository>

    /**
     * Notifies the item only when the loader returns a non-null result, so its observers can
     * update; failures other than cancellation are logged and swallowed, so the next item still
     * loads.
     */
    private suspend fun loadMovieModel(
        movieInfoLoader: MovieInfoLoader,
        movieItem: MovieListItem
    ) {
        try {
            if (movieInfoLoader.loadMovieInfo(movieItem.wrapper) != null) {
                movieItem.notifyChange()
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            AppLog.logger.error(ex, "Cannot load movie")
        }
    }

    /**
     * Starts one coroutine in the given scope that loads the items in order, but only if the
     * provider reports ready; the function returns without waiting for those loads, and every item
     * must be a MovieListItem or the cast fails inside that coroutine.
     */
    internal suspend fun preloadTmdbData(items: List<ListItem>, coroutineScope: CoroutineScope) {
        val movieInfoLoader: MovieInfoLoader = movieInfoLoader.get()
        try {
            if (movieInfoLoader.isProviderReady()) {
                coroutineScope.launch {
                    for (item in items) {
                        loadMovieModel(movieInfoLoader, item as MovieListItem)
                    }
                }
            }
        } catch (ex: CancellationException) {
            ex.message
        } catch (ex: UnknownHostException) {
            ex.message
        } catch (ex: Exception) {
            AppLog.logger.error(ex, "Cannot preload TMDB data")
        }
    }

    override fun createRowView(context: Context): View {
        return MovieItemView(context)
    }

    override fun bindView(focused: Boolean, view: View, item: ListItem) {
        val movieItemView = view as MovieItemView
        val movieItem = item as MovieListItem
        val grabberFocused = isFocused

        movieItemView.binding.model = movieItem
        movieItemView.isSelected = focused
        movieItemView.isActivated = grabberFocused

        // The item counts as focused only when its row is selected and the list itself holds
        // focus.
        movieItem.isFocused = focused && grabberFocused

        super.bindView(focused, movieItemView, movieItem)
    }

    override fun onMoveFinished() {
        val movies = items.map {
            (it as MovieListItem).movie
        }
        val movieRepository = movieRepositoryLazy.get() as MovieRepositoryImpl
        // hands the reordered movies over to the repository's database (DispatchRunnable5 kind 8: each list index
        // becomes the movie's position)
        movieRepository.database.runInTransaction(DispatchRunnable5(8, movies, movieRepository))
    }

    /** Lays the rows out again on the main thread (FavMovieListRefresh). */
    suspend fun refresh() = withContext(Dispatchers.Main) { refreshLayout() }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
