package unnamed

import android.app.Activity
import android.content.Intent

import com.quatetia.core.module.vod.activity.search.SearchActivity

/**
 * The search's answer to the screen that asked for it: the picked channel (its row id, as the channel list's
 * SearchChannelContract reads it) or movie; the search screen closes. `Searchable` is the grid's SearchResultItem,
 * `ParcelableChannelResult` the written ChannelPick.
 */
fun SearchActivity.returnSearchResult(wrapper: SearchResultItem) {
    val intent = Intent()
    // Only channel and movie results are supported; any other result throws before a result is
    // set.
    when (wrapper) {
        is ChannelSearchResult -> intent.putExtra("result", ChannelPick(wrapper.id))
        is MovieSearchResult -> intent.putExtra("result", ParcelableResult(wrapper.movie.id))
        else -> throw IllegalArgumentException("Unsupported result $wrapper")
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
}
