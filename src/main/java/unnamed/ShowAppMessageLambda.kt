package unnamed

import android.content.Context
import android.content.Intent
import com.quatetia.core.ui.activities.message.ActivityAppMessage
import kotlinx.coroutines.CoroutineScope

/** Shows a message the maker's service sent (AppMessageHandler, on the main thread): ActivityAppMessage over what is in front. */
class ShowAppMessageLambda(private val context: Context, private val args: AppMessageArgs) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.startActivity(
            Intent(context, ActivityAppMessage::class.java).putExtra("args", args).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
