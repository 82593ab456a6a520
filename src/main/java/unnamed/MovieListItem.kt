package unnamed

import android.content.Context
import com.softbox.iptv.R
import java.util.concurrent.TimeUnit

/**
 * A favourite movie or series as the launcher's rows show it (the model of its card, MovieItemBinding2); TMDB details
 * found for it refresh its card. Shown focused ([isFocused]) when its row has the focus and it is the selected card.
 */
class MovieListItem(val movie: DbMovie) : MovieItemModel(), Item {
    /** What the TMDB lookup is made for (and fills in). */
    val wrapper: MediaItem = MovieInfoWrapper(MovieDataWrapper(movie, null))

    override fun getId(): Any = movie.id

    override fun getName(): String = movie.name

    override fun getPoster(): String? = movie.pictureUrl

    /** The year of the title, when it is known. */
    override fun getMetadata(): String? = movie.date?.year?.toString()

    override fun getPlayPosition(): Long = movie.playPosition ?: 0L

    override fun getDuration(): Long = movie.duration ?: 0L

    /** Watched to the end: a known length that the position has reached (as the VOD screens' Movie). */
    override fun isFinished(): Boolean = getDuration() > 0 && getPlayPosition() >= getDuration()

    /** How much has been watched: all of it, the minutes so far, or nothing (empty). */
    override fun getWatchedContentDescription(context: Context): String = when {
        isFinished() -> context.getString(R.string.content_description_watched)
        getPlayPosition() > 0 -> context.getString(R.string.content_description_watched_minutes,
            TimeUnit.MILLISECONDS.toMinutes(getPlayPosition()))
        else -> ""
    }
}
