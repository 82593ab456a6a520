/*
 * Runs ManageVodCategoriesSuspendLambda with this activity and the model on Dispatchers.IO, and
 * suspends the caller until it completes.
 */
package unnamed

import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ManageVodCategoriesActivity.saveVodCategories(model: VodCategoriesModel) {
    withContext(
        Dispatchers.IO,
        ManageVodCategoriesSuspendLambda(this@saveVodCategories, model, null)
    )
}
