package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.features.categories.livetv.AddChannelToCategoryActivity

/** Opens the add-channel-to-category dialog for a channel; the result is true when the choice was saved. */
class AddChannelToCategoryContract : ActivityResultContract<AddChannelArgs?, Boolean>() {
    override fun createIntent(context: Context, input: AddChannelArgs?): Intent =
        Intent(context, AddChannelToCategoryActivity::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
