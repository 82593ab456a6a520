package unnamed

/**
 * The order of programmes in a channel listing: by start, then by end. The number is the slot the
 * compiled code gave this lambda; it does not change the order.
 */
class ListingLambda(private val slot: Int) : Comparator<Program> {
    override fun compare(a: Program, b: Program): Int {
        val byStart = a.compareTo(b)
        return if (byStart != 0) byStart else a.endTimeUtcMillis.compareTo(b.endTimeUtcMillis)
    }
}
