package unnamed

import androidx.paging.PagingData
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity
import kotlinx.coroutines.flow.asStateFlow

private fun SeasonInfoActivity.seasonInfoLoader(
    season: DbEpisode,
    seasonOverview: SeasonDetails?,
    apiManager: ChannelStream
) {
    val api = apiManager
    // Clears the previous season first: j runs, the list selects the first item and empty paging
    // data is submitted, so old episodes don't linger.
    episodeLifecycleObserver?.let { lo ->
        lo.j(this)

        val list = episodeList
        val currentLifecycle = lifecycle

        list.setSelectedItemIndex(0)

        val differ = list.differ
        differ.submitData(
            currentLifecycle,
            PagingData
                .from<DbEpisode>(emptyList())
        )
    }

    val repository = this.movieRepository
    val episodes = CursorUtil.createEpisodesSource(
        this,
        repository,
        api,
        season as DBMovie,
        sortOrder
    )
    val currentLifecycle = lifecycle
    // Replacing the observer lets the next call clear this season.
    episodeLifecycleObserver = episodes
        .state
        .flow
        .asStateFlow()
        .toLiveData(currentLifecycle)
    val provider = tmdbProvider
    // Without overview details, NoDetailsOperator is used instead of the details operator.
    val operator = if (seasonOverview == null)
        NoDetailsOperator(0)
    else
        TmdbDetailsOperator(provider, seasonOverview)
    episodeLifecycleObserver?.d(this, ObserverAdapter(14, EpisodesUpdateCallback(this, season, operator)))
}
