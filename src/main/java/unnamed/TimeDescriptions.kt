package unnamed

import android.content.Context
import com.softbox.iptv.R
import java.util.concurrent.TimeUnit

/** The texts of a watched time (EpisodeWrapper's card), as a movie card says them. */
object TimeDescriptions {
    /** Watched to the end of [durationMs]: "Watched"; started: the minutes watched; else empty. */
    @JvmStatic
    fun watchedDescription(context: Context, durationMs: Long, position: Long): String = when {
        durationMs > 0 && position >= durationMs -> context.getString(R.string.content_description_watched)
        position > 0 -> context.getString(R.string.content_description_watched_minutes, TimeUnit.MILLISECONDS.toMinutes(position))
        else -> ""
    }
}
