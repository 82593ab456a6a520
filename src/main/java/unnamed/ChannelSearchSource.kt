package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SearchPager's source for live TV (type 1): the stored channels of the connection [portalId] whose name holds
 * [query], by number, a page at a time (the key is the offset). With no text there is nothing to search: one empty
 * page, as the other search sources give it.
 */
class ChannelSearchSource(
    private val channelRepository: ChannelRepository,
    private val portalId: Long,
    private val query: String,
) : PagingSource<Int, SearchResultItem>() {

    override fun getRefreshKey(state: PagingState<Int, SearchResultItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultItem> {
        if (query.isEmpty()) return LoadResult.Page(emptyList(), null, null)
        val offset = params.key ?: 0
        return try {
            val channels = withContext(Dispatchers.IO) {
                (channelRepository as ChannelRepositoryImpl).searchChannels(portalId, query, offset, params.loadSize)
            }
            val next = if (channels.size < params.loadSize) null else offset + channels.size
            LoadResult.Page(channels.map { ChannelSearchResult(it) }, null, next)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
