package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.features.categories.dialogs.add.AddCategoryActivity

/** Renaming a category is the add-category dialog opened with the category's id. */
typealias EditCategoryNameArgs = CreateCategoryArgs

/** Opens the add-category dialog to rename a category; its answer is whether it ended with OK. */
class EditCategoryNameContract : ActivityResultContract<EditCategoryNameArgs?, Boolean>() {
    override fun createIntent(context: Context, input: EditCategoryNameArgs?): Intent =
        Intent(context, AddCategoryActivity::class.java).putExtra("ARGS", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
