/*
 * Submits a search from an edit field: the block object holds the activity and field, and invoking
 * it passes the field's current text to searchFor.
 */
package unnamed

import android.widget.EditText
import com.quatetia.core.module.vod.activity.search.SearchActivity

internal suspend fun SearchActivity.submitSearchText(editText: EditText) {
    searchFor(editText.getText().toString())
}

/** The search screen's action-button block (ClickRouter kind 3): submits the field's text. */
class SearchTextSubmitContinuation(
    private val activity: SearchActivity,
    private val editText: EditText,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The text is read when the block runs, not when it is built.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.submitSearchText(editText)
}
