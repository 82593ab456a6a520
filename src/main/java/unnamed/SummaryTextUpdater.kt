package unnamed

import com.quatetia.features.menu.ui.views.MenuItemWithSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the summary text and applies it to the view on the main dispatcher.
 */
internal suspend inline fun MenuItemWithSummary.updateSummary(crossinline getter: suspend () -> String) {
    // The getter runs on the caller's dispatcher; only the view update switches to main.
    val text = getter()
    withContext(Dispatchers.Main) {
        this@updateSummary.setSummary(text)
    }
}
