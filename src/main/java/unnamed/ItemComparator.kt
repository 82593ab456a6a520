package unnamed

/**
 * The order of a title's cast as the movie info screen lists it: TMDB's billing order. The number
 * is the slot the compiled code gave this lambda; it does not change the order.
 */
class ItemComparator(private val slot: Int) : Comparator<CastMember> {
    override fun compare(a: CastMember, b: CastMember): Int = a.order.compareTo(b.order)
}
