package unnamed

/**
 * What the app opens when the box powers on (settings.power_on_option, stored by [id]; the column's
 * default 0 is DO_NOTHING). The boot receiver opens the EPG grid, the channel list or live TV full
 * screen; the launcher adds its home screen and picture-in-picture.
 */
enum class LaunchAction(val id: Int) {
    DO_NOTHING(0),
    LIVE_TV_FULL_SCREEN(1),
    CHANNEL_LIST(2),
    EPG_GRID(3),
    HOME_SCREEN(4),
    LAUNCHER_PIP(5);

    companion object {
        /** The stored number back to the option; an unknown one is DO_NOTHING. */
        @JvmStatic
        fun fromId(id: Int): LaunchAction = values().firstOrNull { it.id == id } ?: DO_NOTHING
    }
}
