package unnamed

/**
 * The kind of stream the player is asked to play, by the stream file's extension (CommonUtils picks
 * it from the stream URL; an extension matching none is OTHER). NONE asks the player to stop.
 */
enum class RequestType(private val extension: String?) {
    NONE(null),
    HLS("m3u8"),
    MP4("mp4"),
    MPEG_TS("mpegts"),
    TS("ts"),
    RTMP("rtmp"),
    OTHER(null);

    fun fileExtension(): String? = extension

    companion object {
        /** The kind whose file extension is [extension]; OTHER when none has it. */
        @JvmStatic
        fun ofExtension(extension: String): RequestType = values().firstOrNull { it.extension == extension } ?: OTHER
    }
}
