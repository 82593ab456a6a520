package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.core.ui.activities.message.ActivityAppMessage

/** Asks with the app's message dialog (ActivityAppMessage); the answer is the message's args when OK was pressed, else null. */
class OpenDocumentContract : ActivityResultContract<AppMessageArgs, AppMessageArgs?>() {

    override fun createIntent(context: Context, input: AppMessageArgs): Intent =
        Intent(context, ActivityAppMessage::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): AppMessageArgs? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("args") else null
}
