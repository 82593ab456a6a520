package unnamed

import android.net.Uri

/** Written (in no file): a stream url as the player's source, as StreamBuilder.build makes it. */
object StreamMapper {
    @JvmStatic
    fun toSource(url: StreamUrl, userAgent: String?): PlaySource =
        PlaySource(url.url?.let(Uri::parse), userAgent ?: PlaySource.DEFAULT_USER_AGENT)
}
