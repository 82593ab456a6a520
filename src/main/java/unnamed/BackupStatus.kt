package unnamed

/** The state a progress report gives for its stage. */
enum class BackupStatus {
    WORKING,
    IDLE,
    FINISHED,
}
