package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase

/** The track choices stored for a movie (`movie_tracks`: the track type's ordinal and its index), as ChannelTrackRepository's. */
class TrackRepository(private val database: AppDatabase) {
    fun getTracks(movieId: Long): List<TrackInfo> =
        database.openHelper.readableDatabase.query(
            "SELECT track_type, track_index FROM movie_tracks WHERE movie_id = ?", arrayOf<Any?>(movieId)
        ).use { cursor ->
            List(cursor.count) {
                cursor.moveToNext()
                TrackInfo(TrackType.values()[cursor.getInt(0)], cursor.getInt(1))
            }
        }

    /** Stores [index] as the [type] track chosen for the item (DispatchRunnable2 kind 8); it replaces the one stored before. */
    fun insert(movieId: Long, type: TrackType, index: Int) {
        database.assertNotMainThread()
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO movie_tracks (movie_id, track_type, track_index) VALUES (?, ?, ?)", arrayOf<Any?>(movieId, type.ordinal, index)
        )
    }
}
