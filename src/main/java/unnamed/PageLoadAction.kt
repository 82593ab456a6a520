/*
 * Fetches one page through the source's loader and rebuilds the load result, clearing a key when
 * the page comes back empty.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PageLoadAction(
    private val source: PagingDataSource,
    private val dataSourceParams: DataSourceParams,
    private val params: Descriptor
) : suspend (CoroutineScope) -> LoadResult {
    /**
     * For an empty page: RefreshParams keeps both keys, AppendParams keeps prevKey and nulls
     * nextKey, and any other params nulls prevKey.
     */
    override suspend fun invoke(scope: CoroutineScope): LoadResult {
        val result = source.loader.fetch(dataSourceParams)
        // An empty page drops the key in the direction the params ask for.
        return LoadResult(
            result.itemsBefore,
            result.itemsAfter,
            if (result.items.isEmpty() && params !is RefreshParams && params !is AppendParams) null else result.prevKey,
            if (result.items.isEmpty() && params is AppendParams) null else result.nextKey,
            result.items
        )
    }
}
