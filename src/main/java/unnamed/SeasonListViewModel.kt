package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The seasons of one series (LoadSeasonsContinuation keeps one per series and order): the connection's API lists
 * them (loadTvShowSeasons with the series' category and server id, first page), each is kept as the series' season
 * row (kind 65, the season number in episodeIndex, the series' server id as parent; a stored one keeps its row) and
 * [seasons] gets them as a SeasonList. A failed load is logged and posts nothing.
 */
class SeasonListViewModel(
    private val repository: MovieRepository,
    private val api: MovieRepository2,
    private val series: DbMovie,
    private val sortOption: SortOption,
) : ViewModel() {
    val seasons = MutableLiveData<SeasonList>()

    private val subscription: Disposable =
        (api as ChannelDataSource).loadTvShowSeasons(series.categoryId, series.portalMovieId, sortOption, 1)
            .subscribeOn(Schedulers.io())
            .map { page -> SeasonList((page as SeasonPage).items.map { SeasonInfo2(store(it), null) }) }
            .subscribe({ seasons.postValue(it) }, { AppLog.log.logError(it, "seasons of %s", series.name) })

    private fun store(season: SeasonItem): DbMovie {
        val key = season.id ?: "${series.portalMovieId}:${season.number}"
        repository.findMovie(series.categoryType, series.portalId, key)?.let { return it }
        val movie = DbMovie(
            0L, series.portalId, series.categoryId, series.categoryType, key, series.portalMovieId, key, season.kind,
            season.name ?: "Season ${season.number}", season.description, season.released?.toLocalDate(), season.poster,
            null, false, null, season.genres?.map { it.toString() } ?: emptyList<String>(), season.number, HashSet<Rating>(),
            null, null, null, AspectRatio.AUTO, System.currentTimeMillis(), 0L, SortOrder.UNSORTED, false, 0L, false,
            season.episodeCount
        )
        repository.saveMovie(movie)
        return movie
    }

    override fun onCleared() = subscription.dispose()
}
