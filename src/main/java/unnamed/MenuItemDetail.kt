package unnamed

/** The focused item of a side menu page, as the page's description area shows it. */
data class MenuItemDetail(val name: String, val description: String)
