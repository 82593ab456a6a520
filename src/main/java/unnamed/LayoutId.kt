package unnamed

/**
 * The channel list layout the user picks; the settings row stores [value] in channel_list_layout_id
 * (0 in a new database), and an unknown value reads back as SIMPLE.
 */
enum class LayoutId(val value: Int) {
    SIMPLE(0),
    DETAILED(1),
}
