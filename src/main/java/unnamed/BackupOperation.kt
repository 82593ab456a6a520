package unnamed

/** The backup result screen names the backup action so. */
typealias BackupOperation = BackupAction
