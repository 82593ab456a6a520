package unnamed

/**
 * The stream settings the player reads: the buffer in milliseconds, whether 4:3 pictures are widened
 * to 16:9 when the aspect ratio is automatic, and the subtitle font size.
 */
class StreamConfig(
    @JvmField val bufferMillis: Long,
    @JvmField val widenFourThree: Boolean,
    @JvmField val fontConfig: FontSize,
)
