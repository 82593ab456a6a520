package unnamed

/**
 * What a streaming line API builds a stream's addresses for: the content's kind code, the server's stream id and, for
 * a series episode, its file name (whose extension picks the stream kind).
 */
class StreamRequestInfo(@JvmField val code: Int, @JvmField val streamId: String, @JvmField val fileName: String = "")
