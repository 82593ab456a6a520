package unnamed

/** The buffered ranges of the playing stream, as the player's buffer subject emits them. */
class BufferState(val ranges: List<ClosedRange<java.time.Instant>>) {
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
