package unnamed

/** The title a popup's binding shows (the sort screen's "data"). */
data class TitleData(val title: String)
