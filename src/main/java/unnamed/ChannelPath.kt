package unnamed

/**
 * A channel's stream command split into its parts: an optional leading player type ("auto" when
 * absent), the stream URI, and the trailing track/position options (TextUtils2.parseStreamPath).
 */
class ChannelPath(val type: String, val uri: String, val extra: Array<String>) {

    /** The form that compiled Kotlin default arguments leave behind; the mask selects no defaults here. */
    constructor(type: String, uri: String, extra: Array<String>, mask: Int) : this(type, uri, extra)

    override fun toString(): String = "ChannelPath(type=$type, uri=$uri, extra=${extra.contentToString()})"
}
