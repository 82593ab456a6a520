package unnamed

/**
 * The buffered ranges of the playing stream, as the player's buffer subject emits them, and how full
 * the engine's buffer is in percent ([percent], 100 when it is not filling; the info bar shows it).
 */
class BufferState @JvmOverloads constructor(val ranges: List<ClosedRange<java.time.Instant>>, val percent: Int = 100) {
    /** Collects the ranges of a buffer state; [hasRanges] is false until one is added. */
    class Builder {
        val ranges: MutableList<ClosedRange<java.time.Instant>> = ArrayList()
        val hasRanges: Boolean
            get() = ranges.isNotEmpty()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
