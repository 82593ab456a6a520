package unnamed

/** What a streaming line API builds a stream's addresses for: the content's kind code and the server's stream id. */
class StreamRequestInfo(@JvmField val code: Int, @JvmField val streamId: String)
