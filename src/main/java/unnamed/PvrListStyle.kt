package unnamed

/**
 * How recordings are shown: the settings row stores [value] in pvr_list_style (0 in a new database),
 * and a stored value that matches no style reads back as GRID.
 */
enum class PvrListStyle(val value: Int) {
    GRID(0),
    LIST(1),
}
