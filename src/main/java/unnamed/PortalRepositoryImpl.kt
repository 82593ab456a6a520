/*
 * Builds new portal drafts and deletes a portal together with its stored data. Deletion runs
 * blocking on the calling thread: it clears the EPG cache, then removes categories, channels, play
 * history, movies and extras for the portal id, each in its own transaction. It then removes the
 * portal's EPG cache path and lets the matching API provider do its own cleanup. Drafts receive
 * default names, the default parental password and device identifiers derived from the MAC address
 * unless the caller gives them.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.softbox.iptv.R
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths

data class PortalRepositoryImpl(
    @JvmField val context: Context,
    val appDatabase: AppDatabase,
    val networkUtilsLazy: Lazy<ConnectionManager>,
    val epgDataManager: EpgDataManager,
    val apiResolver: ApiResolver,
    val portalRepository: PortalRepository,
    val channelRepository: Lazy<ChannelRepository>,
    val movieRepository: Lazy<MovieRepository>,
    val playHistoryRepository: PlayHistoryRepository
) : PortalDefaults {
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO)

    /**
     * A throw from any step stops the steps after it; tables already cleared stay cleared, because
     * each table commits separately.
     */
    override fun deletePortal(portal: EpgSettings) {
        val id = portal.id
        runBlocking { epgDataManager.clearCache(id) }
        val appDatabase = appDatabase
        val categoryDao = appDatabase.categoryDao() as CategoryDaoImpl
        val db: RoomDatabase = categoryDao.db
        // Room rejects this blocking write when the thread is inside one of its suspending
        // transactions.
        db.assertNotSuspendingTransaction()
        val releaseStatement: SharedSQLiteStatement =
            categoryDao.deleteByPortalStatement
        val obtainStatement: SupportSQLiteStatement =
            releaseStatement.acquire()
        // The portal id binds to the statement's first placeholder; every table below repeats this
        // pattern with its own DAO.
        obtainStatement.bindLong(
            1,
            id
        )
        db.beginTransaction()
        try {
            obtainStatement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            // Without setTransactionSuccessful the end call rolls the delete back; the shared
            // statement is released in every case so the DAO can reuse it.
            db.endTransaction()
            releaseStatement.release(
                obtainStatement
            )
        }
        val channelRepository = channelRepository.get() as ChannelRepositoryImpl
        val live = channelRepository.channelDao as ChannelDaoImpl
        val db2: RoomDatabase = live.db
        db2.assertNotSuspendingTransaction()
        val liveStatement: SharedSQLiteStatement =
            live.deleteByPortalStatement
        val liveObtain: SupportSQLiteStatement =
            liveStatement.acquire()
        liveObtain.bindLong(
            1,
            id
        )
        db2.beginTransaction()
        try {
            liveObtain.executeUpdateDelete()
            db2.setTransactionSuccessful()
        } finally {
            db2.endTransaction()
            liveStatement.release(
                liveObtain
            )
        }
        val history = playHistoryRepository.dao as PlayHistoryDaoImpl
        val playHistory: RoomDatabase = history.db
        playHistory.assertNotSuspendingTransaction()
        val historyStatement: SharedSQLiteStatement =
            history.deleteByPortalStatement
        val historyObtain: SupportSQLiteStatement =
            historyStatement.acquire()
        historyObtain.bindLong(
            1,
            id
        )
        playHistory.beginTransaction()
        try {
            historyObtain.executeUpdateDelete()
            playHistory.setTransactionSuccessful()
        } finally {
            playHistory.endTransaction()
            historyStatement.release(
                historyObtain
            )
        }
        val movieRepository = movieRepository.get() as MovieRepositoryImpl
        val movie = movieRepository.dao as MovieDaoImpl
        val movieDatabase: RoomDatabase = movie.db
        movieDatabase.assertNotSuspendingTransaction()
        val movieStatement = movie.deleteByPortalStatement
        val movieObtain: SupportSQLiteStatement =
            movieStatement.acquire()
        movieObtain.bindLong(
            1,
            id
        )
        movieDatabase.beginTransaction()
        try {
            movieObtain.executeUpdateDelete()
            movieDatabase.setTransactionSuccessful()
        } finally {
            movieDatabase.endTransaction()
            movieStatement.release(
                movieObtain
            )
        }
        val extraDao = appDatabase.extraDao() as ExtraDaoImpl
        val extraDb = extraDao.db
        extraDb.assertNotSuspendingTransaction()
        val extraUpdate = extraDao.deleteByPortalStatement
        val extraStatement = extraUpdate.acquire()
        extraStatement.bindLong(
            1,
            id
        )
        extraDb.beginTransaction()
        try {
            extraStatement.executeUpdateDelete()
            extraDb.setTransactionSuccessful()
        } finally {
            extraDb.endTransaction()
            extraUpdate.release(
                extraStatement
            )
        }
        val portalSha1: String =
            TextUtils2.sha1Hex(portal.url)
        // The cache folder is keyed by the first 10 hex characters of the URL's SHA-1, so two
        // portals with the same URL share one EPG folder.
        val portalSubstring: String =
            portalSha1.substring(
                0,
                10
            )
        val epgPath = Paths.get(
            context.cacheDir.absolutePath,
            "epg",
            portalSubstring
        )
        try {
            // An IOException is only logged, so provider cleanup below still runs.
            Files.deleteIfExists(
                epgPath
            )
        } catch (e: IOException) {
            Log.w(
                "Cannot delete EPG cache directory: %s",
                e.message
            )
        }
        val provider: ApiProvider? =
            apiResolver.getProvider(portal)
        // Portals whose type has no provider skip this extra cleanup.
        provider?.let {
            it.deletePortal(
                context,
                portal
            )
        }
    }

    /**
     * A disabled connection lets go of the player before its playback stops (MainActivity's portal collect,
     * SwitchConsumer kind 22): the stream job and URL supplier that would fetch its stream again are dropped.
     */
    suspend fun collect(player: Player) {
        player.clearStreamSource()
    }

    override fun createDefaultPortal(
        name: String?,
        url: String,
        epgUrl: String?,
        favorite: Boolean
    ): PortalDraft {
        // Unnamed playlists are numbered after the existing M3U8 portals, so with 2 already stored
        // the name is "M3U playlist #3".
        val resolvedName = name ?: run {
            val typeSet = hashSetOf(ResourceKey.M3U8)
            val count = portalRepository.countByApiTypes(typeSet)
            "M3U playlist #${count + 1}"
        }
        return PortalDraft(
            resolvedName,
            url,
            type = ResourceKey.M3U8,
            epgUrl = epgUrl,
            parentalPassword = context.getString(R.string.default_parental_password),
            favorite = favorite
        )
    }

    suspend fun createPortalForType(
        type: ResourceKey,
        url: String,
        favorite: Boolean
    ): EpgSettings {
        // Streaming-line portals take the shared default template with only the URL and favorite
        // flag set; M3U8 uses the playlist defaults, and every other type needs a MAC address
        // through buildPortal.
        val template = when (type) {
            ResourceKey.STREAMING_LINES -> PortalDefaults.`createPortal$default`(
                this, null, url, null, null, false, null, false, null, 0
            ).copy(favorite = favorite)
            ResourceKey.M3U8 -> createDefaultPortal(
                null,
                url,
                null,
                favorite
            )
            else -> buildPortal(
                null,
                type,
                url,
                favorite = favorite
            )
        }
        // Every branch yields a draft that is converted into the stored portal settings type.
        return PortalMapper.toPortal(template)
    }

    suspend fun buildPortal(
        name: String?,
        source: ResourceKey,
        url: String?,
        login: String? = null,
        password: String? = null,
        favorite: Boolean = false,
        mac: String? = null,
        deviceId1: String? = null,
        deviceId2: String? = null,
        serialNumber: String? = null
    ): PortalDraft {
        // An explicit MAC wins; otherwise the device address is loaded, and a draft is never built
        // without one.
        val macAddress = mac ?: loadMacAddress()
        if (macAddress == null) {
            throw IllegalStateException(
                "Cannot set MAC: it is NULL".toString()
            )
        }
        val portalName = name ?: context.getString(R.string.default_portal_name)

        val parentalPassword = context.getString(R.string.default_parental_password)
        // With no serial given, the Android secure ID from the connection manager's context is
        // used.
        val serial = serialNumber ?: Settings.Secure.getString(
            networkUtilsLazy.get().context.contentResolver,
            "android_id"
        )
        // Both device ids default to hashes of the MAC, so the same MAC gives the same ids on
        // every call.
        val t1Value = deviceId1 ?: TextUtils2.sha256Hex(macAddress)
        val t2Value = deviceId2 ?: TextUtils2.deviceIdHash(macAddress)

        return PortalDraft(
            portalName,
            url,
            macAddress,
            t1Value,
            t2Value,
            serial,
            "",
            source,
            login = login,
            password = password,
            parentalPassword = parentalPassword,
            favorite = favorite
        )
    }
}
