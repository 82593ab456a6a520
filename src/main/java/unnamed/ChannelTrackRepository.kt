package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** The track choices stored for a channel (`channel_tracks`: the track type's ordinal and its index). */
class ChannelTrackRepository(private val database: AppDatabase) {
    fun getTracks(channel: DBChannel): List<TrackInfo> =
        database.openHelper.readableDatabase.query(
            "SELECT track_type, track_index FROM channel_tracks WHERE channel_id = ?", arrayOf<Any?>(channel.id)
        ).use { cursor ->
            List(cursor.count) {
                cursor.moveToNext()
                TrackInfo(TrackType.values()[cursor.getInt(0)], cursor.getInt(1))
            }
        }

    /** Stores [index] as the [type] track chosen for the item (DispatchRunnable2 kind 8); it replaces the one stored before. */
    fun insert(channelId: Long, type: TrackType, index: Int) {
        database.assertNotMainThread()
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO channel_tracks (channel_id, track_type, track_index) VALUES (?, ?, ?)", arrayOf<Any?>(channelId, type.ordinal, index)
        )
    }
}
