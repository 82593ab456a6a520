package unnamed

/** A category offered in the add-to-category dialog's list (item_fav_category), shown by its name. */
class FavCategory(@JvmField val name: String)
