/*
 * Refreshes the favourites page header. The arrows are enabled only when channels is non-empty,
 * and the name view shows the page index, page count and item count taken from channelList,
 * formatted with page_of_found_text.
 */
package unnamed

import com.quatetia.features.livetv.favorites.ActivityFavChannelList
import com.softbox.iptv.R

fun ActivityFavChannelList.drawFavChannelsPageLabel() {
    val isFavsListNotEmpty = channels.isNotEmpty()
    binding.setState(
        HeaderArrowState(isFavsListNotEmpty, isFavsListNotEmpty)
    )
    val currentPage = channelList.pageIndex
    val lastPage = channelList.pageCount
    val itemsCount = channelList.size
    val title =
        getString(R.string.page_of_found_text, currentPage, lastPage, itemsCount)

    binding.nameView.text = title
}
