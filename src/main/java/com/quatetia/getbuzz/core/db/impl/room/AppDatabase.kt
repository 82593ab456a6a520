/*
 * Declares the Room database. Room generates the abstract DAO accessors, while three DAOs are
 * built by hand around this database instance and cached. Each cached DAO is created on its first
 * accessor call, and later calls return that same object for the life of this database instance.
 * The companion exposes a shared DbCallback built with 1.
 */
package com.quatetia.getbuzz.core.db.impl.room

import androidx.room.RoomDatabase
import unnamed.BookmarkDao
import unnamed.CategoryChannelDao
import unnamed.CategoryDao
import unnamed.CategoryMovieDao
import unnamed.ChannelDao
import unnamed.ChannelProgramDao
import unnamed.DbCallback
import unnamed.EpisodeDao
import unnamed.FavoriteDao
import unnamed.MovieDao
import unnamed.MovieDetailsDao
import unnamed.MovieVersionDao
import unnamed.NotificationDao
import unnamed.PlaybackPositionDao
import unnamed.PlaylistDao
import unnamed.PortalDao2
import unnamed.SearchHistoryDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao

    abstract fun channelDao(): ChannelDao

    abstract fun categoryChannelDao(): CategoryChannelDao

    abstract fun getCategoryMovieDao(): CategoryMovieDao

    abstract fun getEpisodeDao(): EpisodeDao

    abstract fun getFavoriteDao(): FavoriteDao

    abstract fun getMovieDao(): MovieDao

    abstract fun getBookmarkDao(): BookmarkDao

    abstract fun getMovieDetailsDao(): MovieDetailsDao

    abstract fun getPlaybackPositionDao(): PlaybackPositionDao

    abstract fun getSearchHistoryDao(): SearchHistoryDao

    abstract fun getPlaylistDao(): PlaylistDao

    abstract fun getChannelProgramDao(): ChannelProgramDao

    abstract fun getMovieVersionDao(): MovieVersionDao

    abstract fun portalDao(): PortalDao2

    abstract fun getNotificationDao(): NotificationDao

    /** The settings row that ConfigurationStateHolder reads and writes. */
    abstract fun getSettingsDao(): SettingsDao

    /**
     * The default lazy delegate is synchronized, so concurrent first calls still create only one
     * FileDownloadDao. The same holds for reminders and extras.
     */
    private val fileDownloads by lazy { unnamed.FileDownloadDao(this) }

    /** The downloads (file_downloads) that FileDownloadRepository reads and writes. */
    fun fileDownloadDao(): unnamed.FileDownloadDao = fileDownloads

    private val reminders by lazy { unnamed.ReminderDao(this) }

    /** The reminders the EPG grid marks. */
    fun reminderDao(): unnamed.ReminderDao = reminders

    private val extras by lazy { unnamed.ExtraDaoImpl(this) }

    /** The values each connection keeps beside its row (key_values). */
    fun extraDao(): unnamed.ExtraDaoImpl = extras

    companion object {
        @JvmField
        val schemaVersion = DbCallback(1)
    }
}
