package unnamed

/**
 * A row of the categories table: a live TV, VOD, series or radio category of one portal
 * (type 1..4; kind places it in the list), the portal's own or one the app or the user made.
 */
data class Category(
    var id: Long = 0L,
    val portalId: Long,
    val categoryId: String,
    val type: Int,
    val subtype: CategorySubtype = CategorySubtype.REGULAR,
    val number: Int? = null,
    val name: String,
    val customName: String? = null,
    val isCensored: Boolean = false,
    val isLocked: Boolean = false,
    val order: Int? = null,
    val sorting: SortOrder? = null,
    val isHidden: Boolean = false,
    val kind: CategoryType? = CategoryType.REGULAR,
    val creator: CategoryCreator = CategoryCreator.SYSTEM,
) : java.io.Serializable {
    /** Number of channels or titles in it (column items), counted after a sync. */
    var itemCount: Int = 0

    /** The stored sort's flag (column sort_asc), as the sort option set on it writes it. */
    var sortAsc: Boolean = true

    /** The sort option last set on it while the app runs (ChannelRepository.setSortOption). */
    @Transient
    var sortOption: SortOption? = null

    /** Its subtype, as CategoryValueUpdater names it. */
    fun getCategoryType(): CategorySubtype = subtype

    val createdBy: CategoryCreator
        get() = creator

    /** The same category as another subtype and place, as a server category turned system one. */
    fun copyWith(subtype: CategorySubtype, kind: CategoryType): Category = copy(subtype = subtype, kind = kind)

    companion object {
        /** The category of a placeholder row, before the list has its items. */
        @JvmStatic
        fun createEmpty(): Category = Category(portalId = 0L, categoryId = "", type = 0, name = "")
    }
}
