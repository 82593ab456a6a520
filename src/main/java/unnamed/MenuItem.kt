package unnamed

/** An item of a side menu page: its name and the description shown while it has focus. */
interface MenuItem {
    val name: String
    val description: String
}
