package unnamed

/** What asks [EpgUpdateController] for an update (its handleAction); not the guide's EpgSource (server or XMLTV). */
enum class EpgUpdateSource { AppStart, AppResume, Manual, Setting, ViewScroll }

/** The source of a wake-up update (EpgUpdateDelayContinuation, run on screen-on): no column stores one, a wake resumes the app. */
val SettingsEntity.epgSource: EpgUpdateSource get() = EpgUpdateSource.AppResume
