package unnamed

/** A play request's source that is a radio station, as the launcher's preview names it (LauncherPlaybackSetup). */
interface RadioSource {
    val number: Int
    val name: String?
}

/** A play request's source that is a VOD title, as the launcher's preview names it (LauncherPlaybackSetup). */
interface VodSource {
    val number: Int
    val name: String?
}
