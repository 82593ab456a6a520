package unnamed

/**
 * Stream container a streaming line is asked for; the portal settings store [value] in stream_format.
 * NONE leaves the choice to the server.
 */
enum class StreamFormat(val value: String?) {
    NONE(null),
    TS("ts"),
    HLS("m3u8"),
    OTHER("other"),
}
