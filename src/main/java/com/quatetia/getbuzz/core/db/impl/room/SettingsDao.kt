package com.quatetia.getbuzz.core.db.impl.room

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The app database's DAO of the settings table (its single row, id 1): one pooled update statement
 * per column that ConfigurationStateHolder writes, each taking the new value as its one argument.
 * (The launcher's own settings DAO is unnamed.SettingsDao.)
 */
class SettingsDao(db: RoomDatabase) {
    @JvmField val __db: RoomDatabase = db

    private fun update(column: String) = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = "update settings set `$column` = ? where id = 1"
    }

    /** Changes the column only when the new value is not null; a null keeps the stored one. */
    private fun updateIfNotNull(column: String) = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = "update settings set `$column` = ifnull(?, `$column`) where id = 1"
    }

    @JvmField val themeIdPool = update("theme_id")
    @JvmField val layoutIdPool = update("channel_list_layout_id")
    @JvmField val pvrListStylePool = update("pvr_list_style")
    @JvmField val timeshiftEnabledPool = update("timeshift_enabled")
    @JvmField val timeshiftAlwaysEnabledPool = update("timeshift_always_enabled")
    @JvmField val timeshiftCacheSizePool = update("timeshift_cache_size")
    @JvmField val timeshiftStoragePool = updateIfNotNull("timeshift_cache_storage")
    @JvmField val timeshiftStorageDefaultPool = update("timeshift_cache_storage")
    @JvmField val downloadStoragePool = updateIfNotNull("download_storage")
    @JvmField val downloadStorageDefaultPool = update("download_storage")
    @JvmField val portalIdPool = update("portal_id")
    @JvmField val autoShutOffPool = update("auto_shut_off")
    @JvmField val deviceStatusPool = update("device_status")
    @JvmField val configurationPool = update("configuration")
    @JvmField val playerIdPool = update("player_id")
    @JvmField val vodPlayerIdPool = update("vod_player_id")
    @JvmField val startOnBootPool = update("start_on_boot")
    @JvmField val appPasswordPool = update("app_password")
    @JvmField val isFirstStartPool = update("is_first_start")
    @JvmField val appVersionCodePool = update("app_version_code")

    /** Deletes the stored settings row (FlushRunnable's default kind, with the configuration dropped first). */
    @JvmField val clearStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = "delete from settings"
    }

    /** The connection in use (settings.portal_id), again on each change of the settings row; no connection emits nothing. */
    fun portalId(): Flow<Long> = CoroutinesRoom.createFlow(__db, false, arrayOf("settings")) {
        __db.query("select portal_id from settings where id = 1", null).use { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null }
    }.filterNotNull()
}
