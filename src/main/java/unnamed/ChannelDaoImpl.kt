package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.time.Instant

/**
 * The channels table over the app database (what Room generates for ChannelDao). The callers reach
 * its database as [db], [database] or [__db]: one database under the three names. The aspect ratio
 * is stored as its ordinal, updated_at in epoch milliseconds.
 */
class ChannelDaoImpl(@JvmField val db: RoomDatabase) : ChannelDao {
    @JvmField val database: RoomDatabase = db
    val __db: RoomDatabase get() = db

    /** Deletes the channels of portal (1). */
    @JvmField val deleteByPortalStatement = statement("delete from channels where portal_id = ?")
    /** Sets aspect_ratio (1) of channel (2). */
    @JvmField val updateAspectRatioStatement = statement("update channels set aspect_ratio = ? where id = ?")
    /** Sets is_locked (1) of channel (2). */
    @JvmField val setLockedStatement = statement("update channels set is_locked = ? where id = ?")
    /** Sets position (1) of channel (2). */
    @JvmField val updatePositionStatement = statement("update channels set position = ? where id = ?")

    /** Takes the channels out of the categories of type (1) of portal (2) (CategoryUpdateCallable's other branch). */
    @JvmField val statementPool = statement(
        "delete from category_channels where category_id in (select id from categories where type = ? and portal_id = ?)"
    )

    private fun statement(sql: String) = object : SharedSQLiteStatement(db) {
        override fun createQuery() = sql
    }

    override fun getChannels(
        categoryId: Long,
        subtype: CategorySubtype,
        sortOrder: SortOrder,
        ascending: Boolean,
        perCategoryNumbering: Boolean
    ): List<DBChannel> {
        val portal = "channels.portal_id = (select portal_id from categories where id = ?)"
        val (from, where) = when (subtype) {
            CategorySubtype.ALL_ITEMS -> "channels" to portal
            CategorySubtype.LOCKED -> "channels" to "$portal and channels.is_locked = 1"
            else -> "channels inner join category_channels cc on cc.channel_id = channels.id" to "cc.category_id = ?"
        }
        val linked = from != "channels"
        val column = when (sortOrder) {
            SortOrder.SORT_BY_NAME -> "channels.name collate nocase"
            SortOrder.SORT_BY_DATE -> "channels.created_at"
            SortOrder.SORT_BY_FAV -> "channels.favorites_count"
            SortOrder.SORT_BY_POSITION -> if (linked) "cc.position" else "channels.position"
            else -> if (linked && perCategoryNumbering) "cc.position" else "channels.number"
        }
        val sql = "select channels.* from $from where $where order by $column ${if (ascending) "asc" else "desc"}, channels.number"
        return db.query(sql, arrayOf(categoryId)).use { c -> buildList { while (c.moveToNext()) add(toChannel(c)) } }
    }

    override fun findChannelAtPosition(portalId: Long, position: Int) =
        channelAt("select * from channels where portal_id = ? order by number", portalId, position)

    override fun findLockedChannelAtPosition(portalId: Long, position: Int) = channelAt(
        "select * from channels where portal_id = ? and (is_censored = 1 or is_locked = 1) order by number", portalId, position
    )

    override fun findCategoryChannelAtPosition(categoryId: Long, position: Int) = channelAt(
        "select channels.* from channels inner join category_channels cc on cc.channel_id = channels.id " +
            "where cc.category_id = ? order by cc.position, channels.number", categoryId, position
    )

    fun findChannelByNumber(portalId: Long, number: Int): DBChannel? =
        db.query("select * from channels where portal_id = ? and number = ? limit 1", arrayOf(portalId, number))
            .use { c -> if (c.moveToFirst()) toChannel(c) else null }

    /** A page of the portal's channels whose shown name holds [text] (any case), by number. */
    fun searchChannels(portalId: Long, text: String, offset: Int, limit: Int): List<DBChannel> = db.query(
        "select * from channels where portal_id = ? and instr(lower(coalesce(custom_name, name)), lower(?)) > 0 " +
            "order by number limit ? offset ?", arrayOf<Any>(portalId, text, limit, offset)
    ).use { c -> buildList { while (c.moveToNext()) add(toChannel(c)) } }

    private fun channelAt(sql: String, id: Long, position: Int): DBChannel? =
        db.query("$sql limit 1 offset ?", arrayOf(id, position - 1)).use { c -> if (c.moveToFirst()) toChannel(c) else null }

    override fun updateFavoritesCount(channelId: Long) {
        db.runInTransaction {
            val statement = db.compileStatement(
                "update channels set favorites_count = (select count(*) from category_channels cc " +
                    "inner join categories c on c.id = cc.category_id where cc.channel_id = channels.id and c.subtype = ?) where id = ?"
            )
            statement.bindLong(1, CategorySubtype.FAVORITE.value.toLong())
            statement.bindLong(2, channelId)
            statement.use { statement.executeUpdateDelete() }
        }
    }

    override fun insertIfMissing(name: String?, id: Long): Int =
        db.compileStatement("update channels set custom_name = ? where id = ?").use {
            if (name == null) it.bindNull(1) else it.bindString(1, name)
            it.bindLong(2, id)
            it.executeUpdateDelete()
        }

    /** Deletes the portal's channels last updated before [before] (epoch millis); how many went. */
    fun deleteStaleChannels(portalId: Long, before: Long, stopAfterDeletion: Boolean): Int =
        db.compileStatement("delete from channels where portal_id = ? and updated_at < ?").use {
            it.bindLong(1, portalId)
            it.bindLong(2, before)
            db.runInTransaction<Int> { it.executeUpdateDelete() }
        }

    /** How many channels the portal's categories of [type] and [subtype] hold. */
    fun countChannels(portalId: Long, type: Int, subtype: CategorySubtype): Int = db.query(
        "select count(*) from category_channels cc inner join categories c on c.id = cc.category_id " +
            "where c.portal_id = ? and c.type = ? and c.subtype = ?", arrayOf<Any>(portalId, type, subtype.value)
    ).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** Writes the channel: a new row when its id is 0; an existing id is replaced when [replace], else kept. */
    fun insert(channel: DBChannel, replace: Boolean): Boolean {
        val statement = db.compileStatement(
            "insert or " + (if (replace) "replace" else "ignore") + " into channels (" + COLUMNS.joinToString() + ") values (" +
                COLUMNS.joinToString { "?" } + ")"
        )
        val values = arrayOf<Any?>(
            channel.getId().takeIf { it != 0L }, channel.getPortalId(), channel.getChannelId(), channel.getCategoryId(),
            channel.getNumber(), channel.getOriginalName(), channel.getCustomName(), channel.getLogo(), channel.hasCatchUp(),
            channel.hasPvr(), channel.isFavorite(), channel.getFavoritesCount(), channel.isCensored(), channel.isLocked(),
            channel.getCreatedAt(), channel.getUpdatedAt().toEpochMilli(), channel.getPosition(), channel.getAspectRatio().ordinal,
            channel.getEpgId(), channel.getStreamUrl()?.getUrl()
        )
        values.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is Boolean -> statement.bindLong(i + 1, if (value) 1 else 0)
                is Number -> statement.bindLong(i + 1, value.toLong())
                else -> statement.bindString(i + 1, value.toString())
            }
        }
        // A new channel takes the id it was stored under, as the backup restore reads it after the save.
        val rowId = statement.use { db.runInTransaction<Long> { statement.executeInsert() } }
        if (rowId != -1L && channel.getId() == 0L) channel.setId(rowId)
        return rowId != -1L
    }

    /** Fills [relations] (keyed by channel row id) with each channel's category links. */
    fun fetchCategoryRelations(relations: androidx.collection.LongSparseArray<ArrayList<CategoryRelation>>) {
        for (i in 0 until relations.size()) {
            db.query("select category_id, position from category_channels where channel_id = ?", arrayOf<Any>(relations.keyAt(i)))
                .use { c -> while (c.moveToNext()) relations.valueAt(i).add(CategoryRelation(c.getLong(0), c.getInt(1))) }
        }
    }

    companion object {
        @JvmField
        val COLUMNS = listOf(
            "id", "portal_id", "channel_id", "category_id", "number", "name", "custom_name", "logo", "has_catch_up",
            "is_pvr_enabled", "is_favorite", "favorites_count", "is_censored", "is_locked", "created_at", "updated_at",
            "position", "aspect_ratio", "epg_id", "stream_url"
        )

        /** Maps the current row of a `select channels.*`. */
        @JvmStatic
        fun toChannel(c: Cursor): DBChannel {
            fun i(name: String) = c.getColumnIndexOrThrow(name)
            fun str(name: String) = i(name).let { if (c.isNull(it)) null else c.getString(it) }
            fun bool(name: String) = c.getInt(i(name)) != 0
            return DBChannel(
                c.getLong(i("id")), c.getLong(i("portal_id")), c.getLong(i("channel_id")), str("category_id") ?: "",
                c.getInt(i("number")), str("name") ?: "", str("custom_name"), str("logo"), bool("has_catch_up"),
                bool("is_pvr_enabled"), bool("is_favorite"), c.getInt(i("favorites_count")), bool("is_censored"),
                bool("is_locked"), c.getLong(i("created_at")), Instant.ofEpochMilli(c.getLong(i("updated_at"))),
                i("position").let { if (c.isNull(it)) null else c.getInt(it) },
                AspectRatio.values()[c.getInt(i("aspect_ratio"))], str("epg_id"), str("stream_url")?.let(::StreamUrl)
            )
        }
    }
}
