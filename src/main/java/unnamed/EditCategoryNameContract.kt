package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.features.categories.dialogs.add.AddCategoryActivity

/** Renaming a category is the add-category dialog opened with the category's id. */
typealias EditCategoryNameArgs = CreateCategoryArgs

/** Opens the add-category dialog to rename a category (or, given NewCategoryArgs, to add one); its answer is whether it ended with OK. */
class EditCategoryNameContract<I : AddCategoryArgs?> : ActivityResultContract<I, Boolean>() {
    override fun createIntent(context: Context, input: I): Intent =
        Intent(context, AddCategoryActivity::class.java).putExtra("ARGS", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
