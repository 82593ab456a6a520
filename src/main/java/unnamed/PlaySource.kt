package unnamed

import android.net.Uri

/**
 * Where a play request's stream comes from, as the players read it through [NetworkConfig]: its link
 * ([getSessionProvider], over [uri]), the user agent it is fetched with, and its state ([SourceIdle]
 * when it can be played, [SourceUnavailable] when not). No cookie store, debug or TLS setting is given
 * (nothing reads them).
 */
class PlaySource @JvmOverloads constructor(
    val uri: Uri?,
    userAgent: String = DEFAULT_USER_AGENT,
    private val state: Any = if (uri == null) SourceUnavailable("no stream url") else SourceIdle,
) : NetworkConfig {
    private val agent = UserAgent(userAgent)

    private val link = object : ImageRequestInfo {
        private val streamUri: Uri? = this@PlaySource.uri

        override fun getCacheKey(): String = streamUri.toString()

        override fun getRequestType(): RequestType =
            RequestType.ofExtension(streamUri?.lastPathSegment.orEmpty().substringAfterLast('.', "").lowercase())

        override fun getUrl(): String = streamUri.toString()

        override fun getUri(): Uri? = streamUri

        override fun isValid(): Boolean = streamUri != null
    }

    fun state(): Any = state

    override fun getSessionProvider(): ImageRequestInfo = link

    override fun getCookieStore(): CookieStorage? = null

    override fun isDebugEnabled(): Boolean = false

    override fun isTlsEnabled(): Boolean = false

    override fun getUserAgent(): UserAgent = agent

    companion object {
        const val DEFAULT_USER_AGENT = "Mozilla/5.0"
    }
}
