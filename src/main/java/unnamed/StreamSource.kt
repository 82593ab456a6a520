package unnamed

/** Where a channel plays from: its stored stream URL, or nothing ([EmptyStreamSource]). */
interface StreamSource {
    val url: String?

    fun url(): String? = url
}

/** A channel's stored stream URL. */
data class UrlStreamSource(override val url: String) : StreamSource

/** A channel with no stream URL stored. */
object EmptyStreamSource : StreamSource {
    override val url: String? = null
}
