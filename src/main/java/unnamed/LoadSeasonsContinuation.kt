/*
 * Opens a movie's season list: it gets the API, shows a loading message, obtains a
 * SeasonListViewModel for the movie sorted by number, and passes each seasons emission to a
 * SeasonListUpdater while the activity is active.
 */
package unnamed

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import androidx.lifecycle.ViewModelProvider
import com.softbox.iptv.R

fun MovieInfoActivity.loadSeasons(movie: MovieInfoWrapper) {
    // Without an API the function only logs and shows no loading message.
    val api: MovieRepository2 = (apiResolver as ApiManager).apiOrNull
        ?: run {
            AppLog.log.logMessage("API not initialized")
            return
        }

    (loadingAnimationFactoryLazy?.get() as LoadingAnimationFactory?)?.showMessage(this, R.string.app_message_loading_seasons)
    val moviesRepository: MovieRepository = movieRepositoryLazy.get()

    val movie = movie.toDbMovie()
    val sortOption = SortOption(sortOrder = SortOrder.SORT_BY_NUMBER, isSortReverse = true)

    // The key holds the movie id and the sort, so each combination gets its own ViewModel, which
    // is reused across activity recreation.
    val viewModel: SeasonListViewModel = ViewModelProvider(
        this,
        ViewModelFactory(moviesRepository, api, movie, sortOption)
    ).get(
        "seasons_for_movie_${movie.id}, sort:${sortOption.sortOrder}, asc:${sortOption.isSortReverse}",
        SeasonListViewModel::class.java
    )

    val updater = SeasonListUpdater(this)
    viewModel.seasons.observe(this) { updater.invoke(it) }
}
