package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity

/** The season screen's paged sources. */
object CursorUtil {
    /**
     * A season's episodes (SeasonInfoLoader) as pages: the rows that [api] lists for [season] in [sortOrder], each
     * kept in [repository] (EpisodeDataSource), one page a season.
     */
    @JvmStatic
    fun createEpisodesSource(
        activity: SeasonInfoActivity,
        repository: MovieRepository,
        api: ChannelDataSource,
        season: DbMovie,
        sortOrder: SortOption,
    ): Pager<Int, Item> = Pager(PagingConfig(50)) { EpisodePagingSource(EpisodeDataSource(api, repository, season, sortOrder)) }
}
