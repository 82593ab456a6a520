package unnamed

import io.reactivex.rxjava3.core.Flowable

/** A series' seasons with their episodes (get_series_info), by the episodes' season numbers. */
class SeasonFetcher(private val repository: TvSeriesRepository) {
    operator fun invoke(tvShowId: String): Flowable<List<SeasonEpisodes>> = repository.requestHelper.wrap(
        repository.tvSeriesService.getSeriesInfo(tvShowId, RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_EPISODES, false)),
        "getTvSeriesEpisodes"
    ).map { info -> info.episodes.groupBy { it.season }.map { (season, episodes) -> SeasonEpisodes(season.toString(), episodes) } }
}

/** One season's id (its number) and episodes. */
class SeasonEpisodes(@JvmField val id: String, @JvmField val episodes: List<Episode2>)
