package unnamed

/** The part of a backup that a progress report is about. */
enum class BackupStage {
    SERVERS,
    SETTINGS,
    NONE,
    FINISHED,
}
