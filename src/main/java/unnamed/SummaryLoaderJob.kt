package unnamed

import com.quatetia.features.menu.ui.views.MenuItemWithSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the summary of a side menu item (its current value) and shows it under the item's name. */
class SummaryLoaderJob(private val loadSummary: suspend () -> String, private val item: MenuItemWithSummary) {
    suspend fun run() {
        val summary = loadSummary()
        withContext(Dispatchers.Main) {
            item.setSummary(summary)
        }
    }
}
