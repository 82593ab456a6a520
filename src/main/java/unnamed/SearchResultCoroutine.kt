package unnamed

import android.app.Activity
import android.content.Intent

import com.quatetia.core.module.vod.activity.search.SearchActivity

fun SearchActivity.returnSearchResult(wrapper: Searchable) {
    val intent = Intent()
    // Only channel and movie results are supported; any other Searchable throws before a result is
    // set.
    when (wrapper) {
        is ChannelSearchResult -> intent.putExtra("result", ParcelableChannelResult(wrapper.id))
        is MovieSearchResult -> intent.putExtra("result", ParcelableResult(wrapper.movie.id))
        else -> throw IllegalArgumentException("Unsupported result $wrapper")
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
}
