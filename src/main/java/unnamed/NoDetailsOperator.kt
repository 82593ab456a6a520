package unnamed

import java.util.function.UnaryOperator

/** A season's episode rows when TMDB has no details of the season (kind 0): each row as the portal gives it. */
class NoDetailsOperator(private val kind: Int) : UnaryOperator<Item?> {
    override fun apply(item: Item?): Item? = item
}
