package unnamed

/** A search the screen can't start (SearchPager's unsupported type); the screen logs it and keeps its results. */
class SearchException(message: String) : RuntimeException(message)
