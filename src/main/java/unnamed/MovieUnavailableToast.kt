/*
 * Shows a short toast from a string resource over the search screen. It never actually suspends.
 */
package unnamed

import android.widget.Toast
import com.quatetia.core.module.vod.activity.search.SearchActivity
import com.softbox.iptv.R

private suspend fun SearchActivity.showMovieUnavailableToast() {
    Toast.makeText(
        this, R.string.msg_tmdb_movie_not_available_on_server, Toast.LENGTH_SHORT
    ).show()
}
