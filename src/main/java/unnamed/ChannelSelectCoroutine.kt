/*
 * Selects a channel in the EPG grid. If a category other than all-items is shown and it differs
 * from the channel's, the fragment and binding switch to that category first. Otherwise the grid's
 * selection moves to the channel. Either way it returns whether the grid took focus.
 */
package unnamed

import com.quatetia.features.epg.ui.grid.EpgGridModern
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

suspend fun channelSelectCoroutine(category: Category, channel: DBChannel, fragment: EpgFragment): Boolean {
    val modernGrid: EpgGridModern = fragment.binding.gridModern
    if (fragment.currentCategory.kind != CategoryType.ALL_ITEMS &&
        fragment.currentCategory.id != category.id
    ) {
        // Switch the grid to the channel's category before selecting it
        fragment.currentCategory = category
        fragment.binding.setCategory(category)
        fragment.binding.setSelectedChannel(channel)
        modernGrid.showCategory(category, channel)
        return modernGrid.requestFocus()
    }
    val index = modernGrid.indexOfChannel(channel.id)
    // A negative index leaves the selection where it is, but focus is still requested.
    if (index >= 0) {
        modernGrid.setSelectedPosition(index)
        modernGrid.scrollToSelection()
    }
    return modernGrid.requestFocus()
}
