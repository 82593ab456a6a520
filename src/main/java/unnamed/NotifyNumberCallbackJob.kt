/*
 * Passes the number string to the widget's callback, doing nothing when no callback is set.
 */
package unnamed

import com.quatetia.core.ui.views.ChannelSearchEditWidget

class NotifyNumberCallbackJob(private val context: ChannelSearchEditWidget, private val number: String) {
    suspend fun run() {
        context.callback?.invoke(number)
    }
}
