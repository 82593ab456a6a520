package unnamed

/** The movie shown when the VOD category list loses the focus: its id and name. */
data class MovieSelection(val id: Long?, val name: String?)
