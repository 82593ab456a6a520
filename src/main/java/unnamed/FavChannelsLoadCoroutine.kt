/*
 * Turns the given channels into favourite items that all share one category, hands them to the
 * list view, then refreshes the view's window on the main thread.
 */
package unnamed

import com.valneza.launcher.view.channels.FavChannelsListView
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FavChannelsLoadCoroutine(
    private val view: FavChannelsListView,
    private val channels: List<DBChannel>,
    private val category: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items: List<FavChannelItem> = channels.map {
            FavChannelItem(it, category)
        }

        val list = ArrayList<Item>(items)
        // setItems runs in the caller's coroutine context. Only updateWindow is moved to
        // Dispatchers.Main, and it runs after the items are set.
        view.setItems(list)

        val dispatcher = Dispatchers.Main

        withContext(dispatcher) { view.updateWindow(false) }
    }
}
