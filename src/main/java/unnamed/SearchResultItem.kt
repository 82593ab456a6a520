package unnamed

import androidx.databinding.Observable

/**
 * One card of the search grid (the item of `item_search_result_card_movie`, named `MovieItem` by its base binding):
 * its title, poster and favourite badge, which the card watches for changes.
 */
interface SearchResultItem : DiffItem, Observable {
    val pictureUrl: String?
    val name: String

    fun getFavorite(): Boolean
}

/** An item of a list that is diffed: the same [id] is the same item, [isContentTheSame] tells whether it changed. */
interface DiffItem {
    val id: Long

    fun isContentTheSame(otherResult: DiffItem): Boolean
}
