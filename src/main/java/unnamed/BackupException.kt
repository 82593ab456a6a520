package unnamed

/** A backup that cannot be written or read. */
open class BackupException(cause: Throwable) : Exception(cause)

/** Writing the backup file failed. */
class ExportException(cause: Throwable) : BackupException(cause)

/** The backup file is not a backup the app can read. */
class BackupFormatException(cause: Throwable) : BackupException(cause)
