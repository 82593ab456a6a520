/*
 * Returns true when either negated offset coordinate exceeds the limit; for example, limit 10 and
 * x -11 give true.
 */
package unnamed

class IsOutOfBounds(private val owner: BoundsOwner) : (PointOffset) -> Boolean {
    override operator fun invoke(offset: PointOffset): Boolean {
        val boundValue = owner.bounds.limit
        return -offset.x > boundValue || -offset.y > boundValue
    }
}
