package com.valneza.launcher.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.InstalledAppsTask
import unnamed.SettingsDao

/**
 * The launcher's own database: the installed apps with their favourite marks and order, and the
 * launcher settings row. LauncherDatabase_Impl holds the schema hooks under the names it uses;
 * the overrides here hand Room's calls on to them.
 */
abstract class LauncherDatabase : RoomDatabase() {

    abstract fun createOpenDelegate(configuration: unnamed.DatabaseConfiguration): unnamed.SupportSQLiteOpenHelper

    abstract fun getRequiredTypeConverterClasses(): Map<Class<*>, List<Class<*>>>

    abstract fun getAutoMigrations(autoMigrationSpecs: java.util.LinkedHashMap<*, *>): List<unnamed.Migration>

    abstract fun getInstalledAppDao(): InstalledAppsTask

    abstract fun getSettingsDao(): SettingsDao

    override fun createOpenHelper(config: androidx.room.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper =
        createOpenDelegate(unnamed.DatabaseConfiguration(config))

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = getRequiredTypeConverterClasses()

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = getAutoMigrations(java.util.LinkedHashMap(autoMigrationSpecs) as java.util.LinkedHashMap<*, *>)

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `installed_apps`")
            db.execSQL("DELETE FROM `settings`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /** Called by the schema callback when a new database file got its tables. */
    fun onSchemaCreated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /** Called by the schema callback each time the database is opened. */
    fun onSchemaOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }
}
