/*
 * Reacts to a ResumeResult code by showing or hiding a loading message through the activity's
 * loading animation factory, which is used as a NavigationHandler. Codes 44, 40 and 42 show the
 * series, categories and movies loading texts. Code -1 dismisses the message and starts
 * ConnectionErrorCoroutine. Any other code does nothing.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowLoadingMessageCoroutine(
    private val activity: BaseBrowseActivity,
    private val event: ResumeResult,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra continuation argument is ignored, so this builds the same object as the primary
     * constructor.
     */
    constructor(activity: BaseBrowseActivity, event: ResumeResult, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity, event)

    override suspend fun invoke(scope: CoroutineScope) {
        when (event.code) {
            -1 -> {
                // Loading finished: hide the message and continue on the main thread
                val msgDelegate = activity.loadingAnimationFactoryLazy!!.get() as LoadingAnimationFactory
                (msgDelegate as NavigationHandler).dismiss(activity)
                // launch returns at once, so invoke ends without waiting for
                // ConnectionErrorCoroutine. If the result carries no holder, holder!! throws
                // inside the launched block.
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = { ConnectionErrorCoroutine(event.holder!!, activity).run() }
                )
            }

            44 -> {
                val msgDelegate = activity.loadingAnimationFactoryLazy!!.get() as LoadingAnimationFactory
                (msgDelegate as NavigationHandler).showMessage(activity, R.string.app_message_loading_series)
            }

            40 -> {
                val msgDelegate = activity.loadingAnimationFactoryLazy!!.get() as LoadingAnimationFactory
                (msgDelegate as NavigationHandler).showMessage(activity, R.string.app_message_loading_categories)
            }

            42 -> {
                val msgDelegate = activity.loadingAnimationFactoryLazy!!.get() as LoadingAnimationFactory
                (msgDelegate as NavigationHandler).showMessage(activity, R.string.app_message_loading_movies)
            }
        }
    }
}
