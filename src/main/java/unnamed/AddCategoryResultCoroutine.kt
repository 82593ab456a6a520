/*
 * Wraps the category id and updated flag in a VodEvent, returns it under the "RESULT" extra with
 * RESULT_OK, then closes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.quatetia.features.categories.dialogs.add.AddCategoryActivity

fun addCategoryResult(activity: AddCategoryActivity, categoryId: Long, updated: Boolean) {
    val result = VodEvent(categoryId, updated)

    val intent = Intent()
    intent.putExtra("RESULT", result)
    activity.setResult(Activity.RESULT_OK, intent)
    activity.finish()
}
