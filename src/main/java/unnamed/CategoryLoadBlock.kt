package unnamed

/**
 * Writes the portal's category of [subtype] for [type] when it has none (the lists' fallback when no
 * category is left to show): for ALL_ITEMS the "All channels" category with the portal's category id
 * "0", first in the list, as the channel sync makes it. An existing one is kept.
 */
class CategoryLoadBlock(
    private val dao: CategoryDaoImpl,
    private val portalId: Long,
    private val type: Int,
    private val subtype: CategorySubtype,
    private val order: Int,
) : Runnable {
    override fun run() {
        if (dao.findCategory(portalId, type, subtype) != null) return
        val allItems = subtype == CategorySubtype.ALL_ITEMS
        dao.insert(
            Category(
                portalId = portalId,
                categoryId = if (allItems) "0" else subtype.value.toString(),
                type = type,
                subtype = subtype,
                number = 0,
                name = if (allItems) "All channels" else subtype.name,
                order = if (allItems) 0 else order,
                kind = if (allItems) CategoryType.ALL_ITEMS else CategoryType.REGULAR,
                creator = CategoryCreator.SYSTEM,
            ),
            false,
        )
    }
}
