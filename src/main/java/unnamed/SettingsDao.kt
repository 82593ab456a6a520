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
            val db = __db.openHelper.writableDatabase
            db.execSQL("insert or ignore into settings (id) values (1)")
            db.execSQL("update settings set background_path = ? where id = 1", arrayOf(path))
        }
    }
}
