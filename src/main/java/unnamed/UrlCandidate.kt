package unnamed

/** One address to try for a streaming line's stream: its file extension and the kind of stream it names. */
class UrlCandidate(@JvmField val extension: String?, @JvmField val type: RequestType)
