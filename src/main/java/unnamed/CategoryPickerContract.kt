package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.core.pvr.activities.SelectCategoryActivity

/** The category picker's input is the category to select, as SelectCategoryActivity reads it. */
typealias CategoryPickerArgs = CategorySelected

/** Opens the category picker; its answer is the channel picked there. */
class CategoryPickerContract : ActivityResultContract<CategoryPickerArgs?, ChannelPick?>() {
    override fun createIntent(context: Context, input: CategoryPickerArgs?): Intent =
        Intent(context, SelectCategoryActivity::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): ChannelPick? = ChannelPick.of(resultCode, intent)
}
