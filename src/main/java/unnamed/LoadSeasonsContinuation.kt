package unnamed

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import com.softbox.iptv.R

fun MovieInfoActivity.loadSeasons(movie: MovieInfoWrapper) {
    // Without a current API the screen only logs and shows no loading message.
    val api: StalkerPortalProvider = apiManager().currentApi
        ?: run {
            AppLog.log.logMessage("API not initialized")
            return
        }

    navigationLazy().get().showMessage(this, R.string.app_message_loading_seasons)
    val moviesRepository: MovieRepository = movieRepositoryLazy.get()

    val movie = movie.toDbMovie() as DBMovie
    val sortOption = SortOption(sortBy = SortOrder.SORT_BY_NUMBER, sortAscending = true)

    // The key holds the movie id and sort settings, so each movie and sort pair gets its own view
    // model.
    val viewModel: SeasonListViewModel = ChannelPath(
        this,
        ViewModelFactory(moviesRepository, api, movie, sortOption)
    ).get(
        SeasonListViewModel::class.java,
        "seasons_for_movie_${movie.id}, sort:${sortOption.sortBy}, asc:${sortOption.sortAscending}"
    )

    viewModel.seasons.observe(this, SeasonListUpdater(this))
}
