package unnamed

import android.content.Context
import com.softbox.iptv.R
import java.util.concurrent.TimeUnit

/** Texts of a movie card. */
object MovieFormatter {
    /** The progress bar's description of a movie: the minutes watched, or empty before it is started. */
    @JvmStatic
    fun getProgressDescription(context: Context, movie: MediaItem?): String {
        val position = movie?.getPlayPosition() ?: 0L
        return if (position > 0) {
            context.getString(R.string.content_description_watched_minutes, TimeUnit.MILLISECONDS.toMinutes(position))
        } else {
            ""
        }
    }
}
