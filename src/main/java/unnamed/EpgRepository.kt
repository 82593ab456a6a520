/*
 * Stores and reads the program guide through Room, where each channel has one metadata row for its
 * loaded time window plus a set of program rows. Each query is built with RoomSQLiteQuery, bound
 * by position and run through CoroutineUtils.execute with a CancellationSignal, and the rows are
 * then mapped to result types. Deletes and purges walk from portals to their channels and act on
 * one channel at a time. saveProgramGuide writes the metadata and the programs inside one
 * transaction.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import java.time.Instant

class EpgRepository(val database: AppDatabase) {
    val programDao: ProgramDao = ProgramDao(database)

    suspend fun deleteProgramsForChannel(channelId: Long) {
        // Two separate deletes run for the channel, chosen by the last argument, first 1 and then
        // 0; they are not wrapped in a shared transaction.
        CoroutineUtils.execute(programDao.db, DeleteCallable(programDao, channelId, 1))
        CoroutineUtils.execute(programDao.db, DeleteCallable(programDao, channelId, 0))
    }

    /** Deletes the stored guide of every channel of a portal. */
    suspend fun delete(portalId: Long) {
        // Looks up the portal's channels by id and name, then clears each channel's guide in turn;
        // a portal with no channels does nothing.
        val channelQuery = RoomSQLiteQuery.acquire("select id, name from channels where portal_id = ?", 1)
        channelQuery.bindLong(1, portalId)
        val channels = CoroutineUtils.execute(database, false, CancellationSignal(), IdNameQueryCallable(database, channelQuery))
        for (channel in channels) {
            deleteProgramsForChannel(channel.id)
        }
    }

    suspend fun findProgramByChannelAndId(channelId: Long, programId: String?): ProgramResult? {
        val query: RoomSQLiteQuery = RoomSQLiteQuery.acquire("\n        select *\n        from programs\n        where channel_id = ? and program_id = ?\n    ", 2)
        query.bindLong(1, channelId)
        val id: String? = programId
        // A null programId binds SQL NULL, and `program_id = NULL` is never true in SQL, so that
        // lookup finds no row and returns null.
        if (id == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, id)
        }
        val signal = CancellationSignal()
        // The callable's result is cast to a nullable program and passed to toResult, so no match
        // gives null.
        return toResult(CoroutineUtils.execute(programDao.db, false, signal, ProgramQueryCallable(programDao, query, 1)) as EpgProgram3?)
    }

    suspend fun findProgramById(id: Long): ProgramResult? {
        val query: RoomSQLiteQuery = RoomSQLiteQuery.acquire("\n        select *\n        from programs\n        where id = ?\n    ", 1)
        query.bindLong(1, id)
        val signal = CancellationSignal()
        return toResult(CoroutineUtils.execute(programDao.db, false, signal, ProgramQueryCallable(programDao, query, 0)) as EpgProgram3?)
    }

    suspend fun getProgramsBetween(channelId: Long, after: Instant, before: Instant, limit: Int): ProgramCacheEntry? {
        // A channel with no metadata row returns null before any program query runs.
        val metadata = programDao.findMetadata(channelId) ?: return null
        // Selects the programs that overlap the window: each one ends after `after` and starts
        // before `before`, sorted by start and capped at limit. For example, with after 10:00 and
        // before 12:00, a 9:30–10:30 show is taken but one ending at 10:00 is not.
        val query = RoomSQLiteQuery.acquire("\n        select *\n        from programs\n        where channel_id = ?\n        and ends > ?\n        and starts < ?\n        order by starts\n        limit ?\n    ", 4)
        query.bindLong(1, channelId)
        query.bindLong(2, after.toEpochMilli())
        query.bindLong(3, before.toEpochMilli())
        query.bindLong(4, limit.toLong())
        val signal = CancellationSignal()
        val entries = CoroutineUtils.execute(programDao.db, false, signal, ProgramQueryCallable(programDao, query, 3)) as List<EpgProgram3>
        val programs = entries.map { EpgProgramItem(it.programId, it.name, it.description, it.start, it.end) }
        val end = metadata.end
        val expiresAt = metadata.expiredAt
        // The window is returned when the stored end and the expiry both fall after `after`, or
        // when the expiry comes before the end. For example, end 14:00, expiry 13:00 and after
        // 15:00 still returns an entry. The last StreamMetadata flag is true once the expiry has
        // passed at call time.
        if (end > after && expiresAt > after || expiresAt < end) {
            return ProgramCacheEntry(StreamMetadata(metadata.channelId, metadata.start, end, expiresAt, expiresAt.isBefore(Instant.now())), programs)
        }
        return null
    }

    suspend fun purgeOutdatedPrograms(now: Instant) {
        val portalDao = programDao
        // The rows are read as IdNameRow, and only their id is used below; portals are visited in
        // id order.
        val portalQuery = RoomSQLiteQuery.acquire("select `portals`.`id` AS `id`, `portals`.`name` AS `name`, `portals`.`portal_url` AS `portal_url`, `portals`.`mac` AS `mac`, `portals`.`user_defined_mac` AS `user_defined_mac`, `portals`.`serial_number` AS `serial_number`, `portals`.`device_id` AS `device_id`, `portals`.`device_id2` AS `device_id2`, `portals`.`device_signature` AS `device_signature`, `portals`.`login` AS `login`, `portals`.`password` AS `password`, `portals`.`parental_password` AS `parental_password`, `portals`.`cookie` AS `cookie`, `portals`.`portal_api` AS `portal_api`, `portals`.`expiration_date` AS `expiration_date`, `portals`.`locked` AS `locked`, `portals`.`xml_epg_url` AS `xml_epg_url`, `portals`.`epg_offset` AS `epg_offset`, `portals`.`buffer_time` AS `buffer_time`, `portals`.`info_bar_timeout` AS `info_bar_timeout`, `portals`.`press_ok_to_play` AS `press_ok_to_play`, `portals`.`one_button_pvr` AS `one_button_pvr`, `portals`.`hide_adult_categories` AS `hide_adult_categories`, `portals`.`show_hidden_categories` AS `show_hidden_categories`, `portals`.`hide_empty_categories` AS `hide_empty_categories`, `portals`.`force4_3to16_9inAutoAR` AS `force4_3to16_9inAutoAR`, `portals`.`ff_rew_with_left_right` AS `ff_rew_with_left_right`, `portals`.`server_side_favs` AS `server_side_favs`, `portals`.`stream_format` AS `stream_format`, `portals`.`show_adult_channels_in_favs` AS `show_adult_channels_in_favs`, `portals`.`per_category_numbering` AS `per_category_numbering`, `portals`.`epg_source` AS `epg_source`, `portals`.`fast_loading_enabled` AS `fast_loading_enabled`, `portals`.`live_tv_updated_at` AS `live_tv_updated_at`, `portals`.`vod_updated_at` AS `vod_updated_at`, `portals`.`tv_series_updated_at` AS `tv_series_updated_at`, `portals`.`radio_updated_at` AS `radio_updated_at`, `portals`.`subtitle_font_size` AS `subtitle_font_size` from portals order by id", 0)
        val portalSignal = CancellationSignal()
        val portals = CoroutineUtils.execute(portalDao.db, false, portalSignal, IdNameQueryCallable(portalDao.db, portalQuery)) as Iterable<IdNameRow>
        for (portal in portals) {
            AppLog.logger
            val channelDao = programDao
            val channelQuery = RoomSQLiteQuery.acquire("select id, name from channels where portal_id = ?", 1)
            channelQuery.bindLong(1, portal.id)
            val channelSignal = CancellationSignal()
            val channels = CoroutineUtils.execute(channelDao.db, false, channelSignal, IdNameQueryCallable(channelDao.db, channelQuery)) as List<IdNameRow>
            for (channel in channels) {
                // Each channel gets its own withTransaction call, and PurgeProgramsTransaction
                // receives that channel and the cut-off time now.
                CoroutineUtils.withTransaction(database) { PurgeProgramsTransaction(this, channel, now, null).run() }
            }
        }
    }

    /**
     * Metadata is written first, and a non-positive id aborts with IllegalStateException before
     * any program is saved. Both writes are one transaction: a load cancelled between them (a newer
     * load of the grid row cancels the one before) left the window stored as loaded with no programs.
     */
    suspend fun saveProgramGuide(channelId: Long, guide: ProgramData) {
        val now = Instant.now()
        // Id 0 is passed for the new row, and the id that comes back is checked below.
        val metadata = ProgramMetadata(0L, channelId, guide.start, guide.end, now, guide.expires)
        CoroutineUtils.withTransaction(database) {
            val metadataId = CoroutineUtils.execute(programDao.db, DaoCallable(4, programDao, metadata)) as Number
            check(metadataId.toLong() > 0L) { "Program metadata not saved" }
            val iterable = guide.programs as Iterable<EpgProgramItem>
            val arrayList = ArrayList<EpgProgram3>()
            for (item in iterable) {
                // Each program copies the item's fields under channelId with id 0, and the whole
                // list is inserted by a single DaoCallable after the loop.
                val epgProgram = EpgProgram3(0L, channelId, item.programId, item.name, item.description, item.start, item.end)
                arrayList.add(epgProgram)
            }
            CoroutineUtils.execute(programDao.db, DaoCallable(5, programDao, arrayList))
        }
    }

    /**
     * Copies every column of the row into a ProgramResult; a null row stays null.
     */
    private fun toResult(entry: EpgProgram3?): ProgramResult? {
        if (entry == null) {
            return null
        } else {
            return ProgramResult(entry.id, entry.channel, entry.programId, entry.start, entry.end, entry.name, entry.description)
        }
    }
}
