/*
 * Searches channel-list items by title, ignoring case, and returns one page of 20 with the total
 * match count.
 */
package unnamed

private suspend inline fun SearchPageContinuation(provider: PortalContentProvider, page: Int, name: String): SearchPage {
        val data = try {
            val channelList = provider.getChannelList()
            when (VodData::class) {
                LiveTvData::class -> channelList.liveTv as VodData
                VodData::class -> channelList.vod
                MapData::class -> MapData(channelList.rawMap) as VodData
                else -> throw IllegalStateException("Unsupported class ${VodData::class}")
            }
        } catch (e: ResponseException) {
            // A failed response is rethrown as ContentLoadException.
            throw ContentLoadException(e)
        }
        val contentList = data.items
            .filter { it.title.contains(name, true) }
            .map { it.build() }
        // With 45 matches, page 2 skips 40 and returns the last 5.
        return SearchPage(contentList.size, 20, contentList.drop(page * 20).take(20))
}
