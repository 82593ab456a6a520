package unnamed

import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowLoadingMessageCoroutine(
    private val activity: BaseBrowseActivity<*, *>,
    private val event: ResumeResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Codes not listed here leave the current message unchanged.
        when (event.code) {
            -1 -> {
                // Loading finished: hide the message and continue on the main thread
                val msgDelegate = activity.messageDelegateLazy().get() as ContextProvider
                (msgDelegate as NavigationHandler).dismiss(activity)
                // The follow-up runs on the main thread in the activity's lifecycle scope, so it
                // is cancelled with the activity.
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ConnectionError(event.holder, activity)
                )
            }

            // Each loading code shows its own message string through the same message delegate.
            44 -> {
                val msgDelegate = activity.messageDelegateLazy().get() as ContextProvider
                (msgDelegate as NavigationHandler).showMessage(activity, R.string.app_message_loading_series)
            }

            40 -> {
                val msgDelegate = activity.messageDelegateLazy().get() as ContextProvider
                (msgDelegate as NavigationHandler).showMessage(activity, R.string.app_message_loading_categories)
            }

            42 -> {
                val msgDelegate = activity.messageDelegateLazy().get() as ContextProvider
                (msgDelegate as NavigationHandler).showMessage(activity, R.string.app_message_loading_movies)
            }
        }
    }
}
