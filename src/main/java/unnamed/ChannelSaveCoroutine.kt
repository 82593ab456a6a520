/*
 * Saves the selected channel into its category through EpgFragment. The casts throw unless given a
 * ChannelSelection holding a DBCategory and a DBChannel.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBCategory
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

suspend fun channelSaveCoroutine(
    fragment: EpgFragment,
    channel: ChannelSelectable
) {
    val selection = channel as ChannelSelection
    val category = selection.category as DBCategory
    val selected = selection.channel as DBChannel
    EpgFragment.saveChannelToCategory(category, selected, fragment)
}
