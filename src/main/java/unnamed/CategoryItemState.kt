package unnamed

/** An organise-list row's state: picked (activated), the list moving its picked rows, the category locked. */
data class CategoryItemState(val activated: Boolean, val moving: Boolean, val locked: Boolean)

/** OrganizeCategoriesActivity's name for the core UI mapper's binding of activity_organize_categories. */
typealias ActivityOrganizeCategoriesBinding = OrganizeCategoriesBinding
