package unnamed

/** The organise-favourites screen's answer: whether the order was changed. */
data class FavoritesChangedResult(val changed: Boolean) : java.io.Serializable
