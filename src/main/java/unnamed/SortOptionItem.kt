package unnamed

/** One choice of the sort menu: the option and the string resource of its label. */
data class SortOptionItem(val option: SortOption, val titleRes: Int)
