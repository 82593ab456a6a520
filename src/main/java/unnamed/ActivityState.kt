package unnamed

/** What the main screen's TV page shows: the channels to explore, or the category panel opened. */
enum class ActivityState { EXPLORE, CATEGORY_EXPANDED }
