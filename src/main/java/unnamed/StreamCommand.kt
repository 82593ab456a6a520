package unnamed

import android.net.Uri

/** A stream command as a portal sends it ("ffmpeg http://..."): its text, and what it plays. */
class StreamCommand(val rawCommand: String, val type: StreamType) {
    /** The address: the command's last word ("ffmpeg URL" gives URL). */
    fun url(): String = rawCommand.trim().substringAfterLast(' ')

    fun toStreamUrlResult(): StreamUrlResult = StreamUrlResult.Found(this)

    companion object {
        @JvmStatic
        fun create(cmd: String, type: StreamType) = StreamCommand(cmd, type)

        /** A create_link answer's command (ApiUtils.toStreamCommand); none when it is blank. */
        @JvmStatic
        fun of(link: Link): StreamCommand? = link.cmd?.takeIf { it.isNotBlank() }?.let { StreamCommand(it, StreamType.CHANNEL_STREAM) }
    }
}

/** What a portal answers for a stream: its command, or none. */
sealed class StreamUrlResult {
    abstract fun command(): StreamCommand

    class Found(private val command: StreamCommand) : StreamUrlResult() {
        override fun command() = command
    }

    object NoStream : StreamUrlResult() {
        override fun command(): StreamCommand = throw IllegalStateException("No stream")
    }
}

/** Which channel addresses the portal has to make playable (create_link). */
object LinkRules {
    /** An address on the box itself (localhost), or none, as portals list their channels' commands. */
    @JvmStatic
    fun requiresLink(uri: Uri): Boolean {
        val host = Uri.parse(uri.toString().trim().substringAfterLast(' ')).host
        return host == null || host == "localhost"
    }
}
