/*
 * Passes data through the migrations in order; each one that accepts the current value rewrites it
 * for the next.
 */
package unnamed

class MigrationRunCoroutine(
    private val migrations: List<DataMigrationStep>,
    private val cleanUps: MutableList<CleanUpAction>,
) {
    suspend fun invoke(data: Any?): Any? {
        var current = data
        for (migration in migrations) {
            val changed = migration.shouldMigrate(current) as Boolean
            if (changed) {
                // Queued before migrate runs, so it stays queued even if migrate throws.
                cleanUps.add(DatabaseMigration(null))
                current = migration.migrate(current)
            }
        }
        return current
    }
}
