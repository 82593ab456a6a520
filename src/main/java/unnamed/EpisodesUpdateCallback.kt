package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity
import java.util.function.Consumer
import java.util.function.UnaryOperator
import kotlinx.coroutines.launch

/** A season's episode pages (SeasonInfoLoader): shown in the season screen's list through [operator]. */
class EpisodesUpdateCallback(
    private val activity: SeasonInfoActivity,
    private val season: DbEpisode,
    private val operator: UnaryOperator<Item?>,
) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        val pages = value as PagingData<Item>? ?: return
        activity.lifecycleScope.launch { activity.loadEpisodes(season, pages, operator) }
    }
}
