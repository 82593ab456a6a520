package unnamed

import android.widget.EditText
import com.quatetia.core.module.vod.activity.search.SearchActivity

internal suspend fun SearchActivity.submitSearchText(editText: EditText) {
    // Searches for the field's current text, which may be empty.
    searchFor(editText.getText().toString())
}
