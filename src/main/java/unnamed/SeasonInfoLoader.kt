/*
 * Shows a season's episodes. It first detaches the previous episode LiveData and empties the list.
 * It then builds a paged episode source for the season, caches its flow in lifecycleScope and
 * exposes it as LiveData kept in lifecycleObserver. Finally it observes that LiveData with a
 * callback that adds TMDB details only when an overview was supplied.
 */
package unnamed

import androidx.paging.PagingData
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn

fun SeasonInfoActivity.seasonInfoLoader(
    season: DbEpisode,
    seasonOverview: SeasonDetails?,
    apiManager: ChannelDataSource
) {
    val api = apiManager
    // Clears the previous season first: its observers are removed, the list selects the first item and empty paging
    // data is submitted, so old episodes don't linger.
    lifecycleObserver?.let { lo ->
        lo.removeObservers(this)

        val list = episodeList
        val currentLifecycle = lifecycle

        list.setSelectedItemIndex(0)

        val differ = list.getDiffer()
        differ.submitData(
            currentLifecycle,
            PagingData
                .from<EpisodeListItem>(emptyList())
        )
    }

    val repository = this.movieRepository
    // season is cast to DbMovie, so a DbEpisode that is not also a DbMovie throws
    // ClassCastException here.
    val episodes = CursorUtil.createEpisodesSource(
        this,
        repository,
        api,
        season as DbMovie,
        sortOrder
    )
    val currentLifecycle = lifecycle
    val observer: LiveData<*> = episodes
        .flow
        .cachedIn(lifecycleScope)
        .asLiveData()
    // Keeping this LiveData is what lets the next call remove its observers in the clearing step
    // above.
    lifecycleObserver = observer
    val provider = tmdbProvider
    // A null seasonOverview selects NoDetailsOperator, so no TMDB details are used.
    val operator = if (seasonOverview == null)
        NoDetailsOperator(0)
    else
        TmdbDetailsOperator(provider, seasonOverview)
    observer.observe(this, ObserverAdapter(14, EpisodesUpdateCallback(this, season, operator)))
}
