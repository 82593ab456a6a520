package unnamed

import android.net.Uri

/**
 * Where a play request's stream comes from: its [uri], the user agent it is fetched with, and its
 * state ([SourceIdle] when it can be played, [SourceUnavailable] when not).
 */
class PlaySource @JvmOverloads constructor(
    val uri: Uri?,
    val userAgent: String = DEFAULT_USER_AGENT,
    private val state: Any = if (uri == null) SourceUnavailable("no stream url") else SourceIdle,
) {
    fun state(): Any = state

    companion object {
        const val DEFAULT_USER_AGENT = "Mozilla/5.0"
    }
}
