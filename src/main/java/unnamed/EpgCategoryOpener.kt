package unnamed

import android.os.Bundle
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant

/**
 * Task for opening EPG for the current category
 */
class EpgCategoryOpener(
    private val controller: ChannelController,
    private val channel: DBChannel
) {
    
    suspend fun run() {
        // With no selection or a selection without a category, nothing opens and only a log line
        // is written.
        val currentlyFocusedCategory = controller.categoryListView().getSelectedItemOrNull() as CategoryItem?
        val epgOpened = if (currentlyFocusedCategory != null) {
            val category = currentlyFocusedCategory.category
            if (category != null) {
                val instant = Instant.now()
                val epgArgs = CategoryChannelTime(category, channel, null, instant)
                val args = Bundle()
                args.putParcelable("args", epgArgs)
                
                // The EPG is opened on the main dispatcher; run waits for it before counting it as
                // opened (EpgOpenBlock, in no file: the catch-up page, page 16, through openLastPage).
                withContext(Dispatchers.Main) { controller.openLastPage(args) }
                true
            } else {
                false
            }
        } else {
            false
        }
        
        if (!epgOpened) {
            val appLog = AppLog.instance
            appLog.log("Cannot open EPG: category not selected")
        }
    }
}
