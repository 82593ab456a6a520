package unnamed

/**
 * Does no work; each call throws NullPointerException to its caller.
 */
suspend fun databaseMigration() {
    throw NullPointerException()
}
