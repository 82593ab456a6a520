package unnamed

/**
 * A category as a row of the category lists (live TV categories, organise categories, favourite
 * categories): its id, place in the list, name, subtype and lock/hidden state, and the stored
 * category it was made from, where there is one.
 */
class CategoryItem @JvmOverloads constructor(
    val categoryId: Long = 0L,
    val position: Int = 0,
    val name: String = "",
    val subtype: CategorySubtype = CategorySubtype.REGULAR,
    val isLocked: Boolean = false,
    val isHidden: Boolean = false,
    val categoryType: CategoryType? = CategoryType.REGULAR,
    @JvmField val category: Category? = null,
) : Item {
    /** A plain row: id and name only. */
    constructor(id: Long, name: String) : this(id, 0, name)

    /** A row of the organise list: id, position, name, hidden and locked. */
    constructor(id: Long, position: Int, name: String, isHidden: Boolean, isLocked: Boolean) :
        this(id, position, name, CategorySubtype.REGULAR, isLocked, isHidden)

    /** The row of a stored category, shown under its custom name where the user gave one. */
    constructor(category: Category) : this(
        category.id, category.order ?: 0, category.customName ?: category.name, category.subtype,
        category.isLocked, category.isHidden, category.kind, category,
    )

    /** The stored category's sort order, where it has one. */
    val sorting: SortOrder?
        get() = category?.sorting

    override fun getId(): Long = categoryId

    override fun equals(other: Any?): Boolean =
        other is CategoryItem && other.categoryId == categoryId && other.name == name &&
            other.position == position && other.isLocked == isLocked && other.isHidden == isHidden

    override fun hashCode(): Int = categoryId.hashCode()

    override fun toString(): String = "CategoryItem(id=$categoryId, name=$name, position=$position)"
}
