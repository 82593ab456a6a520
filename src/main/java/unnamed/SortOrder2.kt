package unnamed

/** A category's sort order ([SortOrder]) under the name the backup and category queries give it. */
typealias SortOrder2 = SortOrder
