/*
 * Suspending callable that sets the parental control screen's message text to a string resource
 * id.
 */
package unnamed

import com.quatetia.core.ui.activities.parental.ParentalControlActivity

class ParentalMessageSetter(private val parentalControlActivity: ParentalControlActivity, private val messageId: Int) {
    suspend operator fun invoke() = parentalControlActivity.binding.messageText.setText(messageId)
}
