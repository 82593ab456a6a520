package unnamed

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

/** The settings table's single row (id 1). */
class SettingsDao(db: RoomDatabase) {
    @JvmField val __db: RoomDatabase = db
    @JvmField val database: RoomDatabase = db

    /** The launcher's background image file, null for the theme's background. */
    fun getBackgroundPath(): LiveData<String?> =
        __db.invalidationTracker.createLiveData(arrayOf("settings"), false) {
            __db.query("select background_path from settings where id = 1", null).use {
                if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
            }
        }

    fun setBackgroundPath(path: String?) {
        __db.runInTransaction {
            __db.openHelper.writableDatabase.execSQL(
                "insert into settings (id, background_path) values (1, ?) on conflict(id) do update set background_path = excluded.background_path",
                arrayOf(path)
            )
        }
    }
}
