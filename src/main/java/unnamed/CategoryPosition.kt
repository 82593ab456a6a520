package unnamed

/** A restored item's link to a category (row id) at a position. */
data class CategoryPosition(val id: Long, val position: Int?)
