package unnamed

/** The media a player engine holds; [descriptor] names it (null for no media). Released when replaced. */
class MediaSource(@JvmField val descriptor: Descriptor?) {
    class Descriptor(@JvmField val id: String)

    fun release() {
        Log2.logger.d("media source %s released", descriptor?.id)
    }

    companion object {
        @JvmStatic
        fun empty(): MediaSource = MediaSource(null)
    }
}
