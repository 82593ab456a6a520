package unnamed

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import java.time.Duration
import java.time.Instant
import java.util.concurrent.Callable

/**
 * The portals table over the app database (what Room generates for PortalDao2). Instants are stored as
 * epoch milliseconds, the expiration date as DateTimeConverter keeps it (epoch milliseconds in the device's
 * zone, as DbHolder and CursorTask read it; 0 is no expiration date), the EPG offset in
 * minutes, the API as ResourceKey's id, the stream format by its value, the EPG source by its id
 * and the subtitle font size by name.
 */
class PortalDaoImpl(@JvmField val db: RoomDatabase) : PortalDao2 {
    val database: RoomDatabase get() = db

    /** The first commit's portal DAO: the row by id, its removal and the queries of CursorTask run through it. */
    @JvmField val holder = DbHolder(db)

    /** A portal's account expiry, as [BaseApiManager.saveLastUpdateTime] stores it. */
    val updateLastUpdateStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "update portals set expiration_date = ? where id = ?"
    }

    override fun getPortalsByApiTypes(apiTypes: Set<ResourceKey>): List<EpgSettings> =
        queryList("select * from portals where portal_api in (${marks(apiTypes.size)}) order by id", apiIds(apiTypes), ::toPortal)

    override fun countByApiTypes(apiTypes: Set<ResourceKey>): Int =
        queryOne("select count(*) from portals where portal_api in (${marks(apiTypes.size)})", apiIds(apiTypes)) { it.getInt(0) } ?: 0

    override fun insert(portal: EpgSettings, replace: Boolean): Boolean {
        val values = values(portal)
        return db.runInTransaction(Callable {
            if (portal.id != 0L && !replace) {
                val update = db.compileStatement("update portals set " + COLUMNS.joinToString { "`$it` = ?" } + " where id = ?")
                val updated = update.use { bind(it, values + portal.id); it.executeUpdateDelete() }
                if (updated > 0) return@Callable true
            }
            val insert = db.compileStatement(
                "insert or " + (if (replace) "replace" else "abort") + " into portals (id, " + COLUMNS.joinToString { "`$it`" } +
                    ") values (?, " + marks(COLUMNS.size) + ")"
            )
            val rowId = insert.use { bind(it, arrayOf(portal.id.takeIf { id -> id != 0L }, *values)); it.executeInsert() }
            // A new connection takes the id it was stored under, as the add screens read it after the save.
            if (rowId != -1L) portal.id = rowId
            rowId != -1L
        })
    }

    override fun findPortalById(portalId: Long): EpgSettings? = holder.findPortalById(portalId)

    override suspend fun updateRadioUpdatedAt(portalId: Long, updatedAt: Instant?) =
        execute { update("radio_updated_at", updatedAt?.toEpochMilli(), portalId) }

    override suspend fun getRadioUpdatedAt(portalId: Long): Instant? =
        execute { column("radio_updated_at", portalId) { Instant.ofEpochMilli(it.getLong(0)) } }

    override fun observePortal(portalId: Long): LiveData<EpgSettings?> =
        db.invalidationTracker.createLiveData(arrayOf("portals"), false, CursorTask(holder, byId("select * from portals where id = ?", portalId), 2)) as LiveData<EpgSettings?>

    override suspend fun getInfoBarTimeout(portalId: Long): Int? =
        execute { column("info_bar_timeout", portalId) { it.getInt(0) } }

    override suspend fun isPressOkToPlay(portalId: Long): Boolean? =
        execute { column("press_ok_to_play", portalId) { it.getInt(0) != 0 } }

    override suspend fun getEpgOffset(portalId: Long): Duration? =
        execute { CursorTask(holder, byId("select epg_offset from portals where id = ?", portalId), 3).call() as Duration? }

    override suspend fun updateLiveTvUpdatedAt(portalId: Long, updatedAt: Instant?) =
        execute { update("live_tv_updated_at", updatedAt?.toEpochMilli(), portalId) }

    override suspend fun updateVodUpdatedAt(portalId: Long, updatedAt: Instant?) =
        execute { update("vod_updated_at", updatedAt?.toEpochMilli(), portalId) }

    override suspend fun updateTvSeriesUpdatedAt(portalId: Long, updatedAt: Instant?) =
        execute { update("tv_series_updated_at", updatedAt?.toEpochMilli(), portalId) }

    override fun updatePortalApi(portalId: Long, api: ResourceKey) = update("portal_api", api.id(), portalId)

    override fun updateLogin(portalId: Long, login: String?) = update("login", login, portalId)

    override fun updateCookie(portalId: Long, cookie: String?) = update("cookie", cookie, portalId)

    override fun getStreamFormat(portalId: Long): StreamFormat? =
        queryOne("select stream_format from portals where id = ?", arrayOf(portalId)) { toStreamFormat(it, 0) }

    override suspend fun getEpgSource(portalId: Long): EpgSource? =
        execute { CursorTask(holder, byId("select epg_source from portals where id = ?", portalId), 11).call() as EpgSource? }

    override suspend fun getShowAdultChannelsInFavs(portalId: Long): Boolean? =
        execute { column("show_adult_channels_in_favs", portalId) { it.getInt(0) != 0 } }

    override fun isPerCategoryNumbering(portalId: Long): Boolean =
        column("per_category_numbering", portalId) { it.getInt(0) != 0 } ?: false

    override fun observeFavoriteSettings(portalId: Long): LiveData<FavoriteSettings?> =
        db.invalidationTracker.createLiveData(arrayOf("portals"), false,
            CursorTask(holder, byId("select server_side_favs, show_adult_channels_in_favs from portals where id = ?", portalId), 10)) as LiveData<FavoriteSettings?>

    override suspend fun getFastLoadingEnabled(portalId: Long): Boolean? =
        execute { column("fast_loading_enabled", portalId) { it.getInt(0) != 0 } }

    override suspend fun getHideEmptyCategories(portalId: Long): Boolean? =
        execute { column("hide_empty_categories", portalId) { it.getInt(0) != 0 } }

    override suspend fun getSubtitleFontSize(portalId: Long): SubtitleFontSize? =
        execute { CursorTask(holder, byId("select subtitle_font_size from portals where id = ?", portalId), 17).call() as SubtitleFontSize? }

    override fun getParentalPassword(portalId: Long): String? =
        column("parental_password", portalId) { it.getString(0) }

    override fun updateParentalPassword(portalId: Long, password: String) = update("parental_password", password, portalId)

    override suspend fun getBufferTime(portalId: Long): Int? =
        execute { column("buffer_time", portalId) { it.getInt(0) } }

    override suspend fun updateBufferTime(portalId: Long, bufferTime: Int) =
        execute { update("buffer_time", bufferTime, portalId) }

    override suspend fun getServerSideFavs(portalId: Long): Boolean? =
        execute { column("server_side_favs", portalId) { it.getInt(0) != 0 } }

    override suspend fun getVodUpdatedAt(portalId: Long): Instant? =
        execute { column("vod_updated_at", portalId) { Instant.ofEpochMilli(it.getLong(0)) } }

    override suspend fun getLiveTvUpdatedAt(portalId: Long): Instant? =
        execute { column("live_tv_updated_at", portalId) { Instant.ofEpochMilli(it.getLong(0)) } }

    override suspend fun updateEpgSource(portalId: Long, epgSource: EpgSource) =
        execute { update("epg_source", epgSource.id, portalId) }

    override suspend fun updateEpgOffset(portalId: Long, epgOffset: Duration) =
        execute { update("epg_offset", epgOffset.toMinutes(), portalId) }

    override suspend fun updateSubtitleFontSize(portalId: Long, fontSize: SubtitleFontSize) =
        execute { update("subtitle_font_size", fontSize.name, portalId) }

    override suspend fun updatePerCategoryNumbering(portalId: Long, perCategoryNumbering: Boolean) =
        execute { update("per_category_numbering", perCategoryNumbering, portalId) }

    override suspend fun updateFastLoadingEnabled(portalId: Long, fastLoadingEnabled: Boolean) =
        execute { update("fast_loading_enabled", fastLoadingEnabled, portalId) }

    /** The info bar timeout's update, as the info bar timeout screen runs it (timeout, portal id). */
    val updateStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "update portals set info_bar_timeout = ? where id = ?"
    }

    /** The session (cookie header) a handshake gives, as DelegatingHandler kind 3 saves it (cookie, portal id). */
    val updateSessionStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "update portals set cookie = ? where id = ?"
    }

    /** One of the connection's on/off settings, as the configuration page reads and sets them. */
    suspend fun getFlag(name: String, portalId: Long): Boolean = execute { column(name, portalId) { it.getInt(0) != 0 } } ?: false

    fun updateStreamFormat(portalId: Long, format: StreamFormat) = update("stream_format", format.value, portalId)

    suspend fun updateFlag(name: String, enabled: Boolean, portalId: Long) = execute { update(name, enabled, portalId) }

    private suspend fun <T> execute(block: () -> T): T = CoroutinesRoom.execute(db, false, Callable(block))

    /** One column of the portal's row; null when there is no such portal or the column is NULL. */
    private fun <T> column(name: String, portalId: Long, read: (Cursor) -> T?): T? =
        queryOne("select `$name` from portals where id = ?", arrayOf(portalId)) { if (it.isNull(0)) null else read(it) }

    private fun update(name: String, value: Any?, portalId: Long) {
        db.runInTransaction {
            val statement = db.compileStatement("update portals set `$name` = ? where id = ?")
            statement.use { bind(it, arrayOf(value, portalId)); it.executeUpdateDelete() }
        }
    }

    /** Moves every portal of the stored api [oldApi] to [api] (the start's one-time migrations). */
    fun updateApiOfType(api: ResourceKey, oldApi: String) {
        db.runInTransaction {
            val statement = db.compileStatement("update portals set portal_api = ? where portal_api = ?")
            statement.use { bind(it, arrayOf(api.id(), oldApi)); it.executeUpdateDelete() }
        }
    }

    fun updateDeviceId(portalId: Long, deviceId: String) = update("device_id", deviceId, portalId)

    fun setLocked(state: Int) {
        db.runInTransaction { db.compileStatement("update portals set locked = ?").apply { bindLong(1, state.toLong()) }.use { it.executeUpdateDelete() } }
    }

    private fun byId(sql: String, portalId: Long) = RoomSQLiteQuery.acquire(sql, 1).apply { bindLong(1, portalId) }

    private fun <T> queryOne(sql: String, args: Array<Any?>, read: (Cursor) -> T?): T? =
        db.query(sql, args).use { if (it.moveToFirst()) read(it) else null }

    private fun <T> queryList(sql: String, args: Array<Any?>, read: (Cursor) -> T): List<T> =
        db.query(sql, args).use { cursor -> buildList { while (cursor.moveToNext()) add(read(cursor)) } }

    companion object {
        /** The portals columns after id, in EpgSettings' order. */
        @JvmField
        val COLUMNS = listOf(
            "name", "portal_url", "mac", "user_defined_mac", "serial_number", "device_id", "device_id2", "device_signature",
            "login", "password", "parental_password", "cookie", "portal_api", "expiration_date", "locked", "xml_epg_url",
            "epg_offset", "buffer_time", "info_bar_timeout", "press_ok_to_play", "one_button_pvr", "hide_adult_categories",
            "show_hidden_categories", "hide_empty_categories", "force4_3to16_9inAutoAR", "ff_rew_with_left_right",
            "server_side_favs", "stream_format", "show_adult_channels_in_favs", "per_category_numbering", "epg_source",
            "fast_loading_enabled", "live_tv_updated_at", "vod_updated_at", "tv_series_updated_at", "radio_updated_at",
            "subtitle_font_size"
        )

        private fun marks(count: Int) = List(count) { "?" }.joinToString()

        private fun apiIds(apiTypes: Set<ResourceKey>): Array<Any?> = apiTypes.map { it.id() }.toTypedArray()

        fun values(p: EpgSettings): Array<Any?> = arrayOf(
            p.name ?: "", p.url ?: "", p.mac, p.userDefinedMac, p.serialNumber, p.deviceId, p.deviceId2, p.deviceSignature,
            p.login, p.password, p.parentalPassword ?: "0000", p.cookie, (p.api ?: ResourceKey.STUB).id(),
            DateTimeConverter.toDbValue(p.expirationDate) ?: 0L, p.locked, p.xmlEpgUrl, p.epgOffset.toMinutes(),
            p.bufferTime, p.infoBarTimeout, p.pressOkToPlay, p.oneButtonPvr, p.hideAdultCategories, p.showHiddenCategories,
            p.hideEmptyCategories, p.forceAspect, p.ffRewWithLeftRight, p.serverSideFavs, p.streamFormat?.value,
            p.showAdultChannelsInFavs, p.perCategoryNumbering, p.epgSource?.id ?: 0,
            p.fastLoadingEnabled, p.liveTvUpdatedAt?.toEpochMilli(), p.vodUpdatedAt?.toEpochMilli(),
            p.tvSeriesUpdatedAt?.toEpochMilli(), p.radioUpdatedAt?.toEpochMilli(), p.subtitleFontSize?.name
        )

        fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, values: Array<Any?>) {
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is Boolean -> statement.bindLong(i + 1, if (value) 1 else 0)
                    is Number -> statement.bindLong(i + 1, value.toLong())
                    else -> statement.bindString(i + 1, value.toString())
                }
            }
        }

        private fun toStreamFormat(cursor: Cursor, index: Int): StreamFormat {
            val value = if (cursor.isNull(index)) null else cursor.getString(index)
            return StreamFormat.values().firstOrNull { it.value == value } ?: StreamFormat.OTHER
        }

        private fun toEpgSource(id: Int): EpgSource = enumValues<EpgSource>().firstOrNull { it.id == id } ?: enumValues<EpgSource>().first { it.id == 0 }

        /** Maps the current row of a `select *` on portals. */
        @JvmStatic
        fun toPortal(c: Cursor): EpgSettings {
            fun i(name: String) = c.getColumnIndexOrThrow(name)
            fun str(name: String) = i(name).let { if (c.isNull(it)) null else c.getString(it) }
            fun bool(name: String) = c.getInt(i(name)) != 0
            fun instant(name: String) = i(name).let { if (c.isNull(it)) null else Instant.ofEpochMilli(c.getLong(it)) }
            val expiration = c.getLong(i("expiration_date"))
            return EpgSettings(
                c.getLong(i("id")), str("name"), str("portal_url"), str("mac"), bool("user_defined_mac"), str("serial_number"),
                str("device_id"), str("device_id2"), str("device_signature"), str("login"), str("password"),
                str("parental_password"), str("cookie"), ResourceKey.fromId(str("portal_api")),
                if (expiration == 0L) null else DateTimeConverter.fromDbValue(expiration),
                bool("locked"), str("xml_epg_url"), Duration.ofMinutes(c.getLong(i("epg_offset"))), c.getInt(i("buffer_time")),
                c.getInt(i("info_bar_timeout")), bool("press_ok_to_play"), bool("one_button_pvr"), bool("hide_adult_categories"),
                bool("show_hidden_categories"), bool("hide_empty_categories"), bool("force4_3to16_9inAutoAR"),
                bool("ff_rew_with_left_right"), bool("server_side_favs"), toStreamFormat(c, i("stream_format")),
                bool("show_adult_channels_in_favs"), bool("per_category_numbering"), toEpgSource(c.getInt(i("epg_source"))),
                bool("fast_loading_enabled"), instant("live_tv_updated_at"), instant("vod_updated_at"),
                instant("tv_series_updated_at"), instant("radio_updated_at"),
                str("subtitle_font_size")?.let { v -> SubtitleFontSize.values().firstOrNull { it.name == v } }
            )
        }
    }
}
