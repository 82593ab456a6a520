package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity

/** Opens the rename-channel dialog for a channel; the result is true when a name was saved. */
class RenameChannelContract : ActivityResultContract<RenameArguments, Boolean>() {
    override fun createIntent(context: Context, input: RenameArguments): Intent =
        Intent(context, RenameChannelActivity::class.java).putExtra("ARGS", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
