package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ConnectionGridLoader's block, run on IO: reads the current tab's connections from the database and hands them,
 * mapped as the tab's LiveData maps them, to the grid on the main thread.
 */
class ConnectionGridLoadCoroutine(val owner: ConnectionGridActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val section = owner.currentSection
        val selectedPortal = owner.api.getCurrentPortal()?.id ?: 0L
        @Suppress("UNCHECKED_CAST")
        val list = ConnectionListMapper(owner, section, selectedPortal).invoke(owner.connectionsQuery(section).call()) as List<LineModel>
        owner.runOnUiThread { owner.binding.grid.adapter.submitList(list) }
    }
}
