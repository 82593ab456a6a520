package unnamed

/** The category selection dialog whose checked categories CheckedCategoriesSaver stores (BaseCategoryActivity). */
typealias CategoryOwner = BaseCategoryActivity
