package unnamed

/** An organise-list row's state: picked (selected), the list moving its picked rows (reorder mode), the row dimmed (a locked category). ItemBinding reads it. */
data class CategoryItemState(@JvmField val selected: Boolean, @JvmField val reorderMode: Boolean, @JvmField val dimmed: Boolean)

/** OrganizeCategoriesActivity's name for the core UI mapper's binding of activity_organize_categories. */
typealias ActivityOrganizeCategoriesBinding = OrganizeCategoriesBinding
