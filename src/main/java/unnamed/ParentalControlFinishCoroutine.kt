/*
 * Finishes the parental control activity from within a coroutine.
 */
package unnamed

import com.quatetia.core.ui.activities.parental.ParentalControlActivity

public suspend inline fun ParentalControlActivity.finishParental() {
    this.finish();
}
