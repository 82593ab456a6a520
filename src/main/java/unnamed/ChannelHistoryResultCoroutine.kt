/*
 * Ends the history screen with RESULT_OK and returns the chosen model's item to the caller under
 * the "result" extra.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory

internal fun ActivityChannelHistory.finishWithModelItem(model: ChannelHistoryModel) {
    setResult(Activity.RESULT_OK, Intent().apply { putExtra("result", model.item) })
    finish()
}
