package unnamed

/** A backup that cannot be written or read. */
open class BackupException(cause: Throwable) : Exception(cause) {
    /** The messages the result screen lists. */
    val items: List<String>? get() = listOfNotNull(cause?.message)
}

/** Writing the backup file failed. */
class ExportException(cause: Throwable) : BackupException(cause)

/** The backup file is not a backup the app can read. */
class BackupFormatException(cause: Throwable) : BackupException(cause)
