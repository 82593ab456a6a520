package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A season's episodes as one page of list rows (EpisodeListItem); a failed load is the page's error. */
class EpisodePagingSource(private val source: EpisodeDataSource) : PagingSource<Int, Item>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> = try {
        val rows = withContext(Dispatchers.IO) { source.load() }
        LoadResult.Page(rows.map { EpisodeListItem(it) }, null, null)
    } catch (e: Exception) {
        AppLog.log.logError(e, "episodes")
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Item>): Int? = null
}
