package unnamed

import java.util.regex.Pattern

/** YouTube's video links: the pattern of a video id (11 letters, digits, '-' or '_'). */
object YoutubeLinks {
    @JvmField
    val idPattern: Pattern = Pattern.compile("[A-Za-z0-9_-]{11}")
}
