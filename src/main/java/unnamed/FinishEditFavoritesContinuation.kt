/*
 * Closes the given EditFavoritesActivity by calling its finish method when run.
 */
package unnamed

import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity

class FinishEditFavoritesContinuation(private val activity: EditFavoritesActivity) {
    fun run() = activity.finish()
}
