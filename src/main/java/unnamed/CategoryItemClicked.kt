package unnamed

import android.app.Activity
import android.content.Intent
import com.quatetia.core.pvr.activities.SelectCategoryActivity

/** A click on a category of the PVR category picker: the picker answers with the category's id and closes. */
class CategoryItemClicked(private val activity: SelectCategoryActivity) : (Item) -> Unit {
    override fun invoke(item: Item) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", LongParcelable((item as CategoryItem).categoryId)))
        activity.finish()
    }
}
