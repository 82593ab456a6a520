package unnamed

import android.database.Cursor
import androidx.lifecycle.LiveData
import com.valneza.launcher.database.LauncherDatabase

class InstalledAppsDao(@JvmField val database: LauncherDatabase) : InstalledAppsTask {

    private fun read(sql: String, vararg args: Any?): List<LauncherApp> {
        val cursor = database.query(sql, arrayOf(*args))
        return cursor.use {
            val apps = ArrayList<LauncherApp>(it.count)
            while (it.moveToNext()) apps.add(row(it))
            apps
        }
    }

    internal fun row(c: Cursor) = LauncherApp(
        c.getLong(c.getColumnIndexOrThrow("id")),
        c.getString(c.getColumnIndexOrThrow("package_name")),
        c.getString(c.getColumnIndexOrThrow("app_name")),
        c.getInt(c.getColumnIndexOrThrow("version_code")),
        c.getString(c.getColumnIndexOrThrow("version_name")),
        c.getInt(c.getColumnIndexOrThrow("icon")),
        c.getInt(c.getColumnIndexOrThrow("banner")),
        c.getInt(c.getColumnIndexOrThrow("flags")),
        c.getInt(c.getColumnIndexOrThrow("is_favorite")) != 0,
        c.getInt(c.getColumnIndexOrThrow("position")),
        c.getLong(c.getColumnIndexOrThrow("deleted_at"))
    )

    private fun write(sql: String, vararg args: Any?) {
        database.runInTransaction {
            database.openHelper.writableDatabase.execSQL(sql, arrayOf(*args))
        }
    }

    override fun getAll(): LiveData<List<LauncherApp>> =
        database.invalidationTracker.createLiveData(arrayOf("installed_apps"), false) {
            read("select * from installed_apps where deleted_at = 0 order by app_name collate nocase, id")
        }

    override fun getFavorites(): List<LauncherApp> =
        read("select * from installed_apps where is_favorite = 1 and deleted_at = 0 order by position, id")

    override fun insertOrUpdate(apps: List<LauncherApp>) {
        database.runInTransaction {
            val db = database.openHelper.writableDatabase
            val update = db.compileStatement(
                "update installed_apps set app_name = ?, version_code = ?, version_name = ?, icon = ?, banner = ?, " +
                    "flags = ?, deleted_at = 0 where package_name = ?"
            )
            for (app in apps) {
                update.clearBindings()
                if (app.appName != null) update.bindString(1, app.appName) else update.bindNull(1)
                update.bindLong(2, app.versionCode.toLong())
                if (app.versionName != null) update.bindString(3, app.versionName) else update.bindNull(3)
                update.bindLong(4, app.icon.toLong())
                update.bindLong(5, app.banner.toLong())
                update.bindLong(6, app.flags.toLong())
                update.bindString(7, app.packageName)
                if (update.executeUpdateDelete() == 0) {
                    db.execSQL(
                        "insert into installed_apps (package_name, app_name, version_code, version_name, icon, banner, flags) " +
                            "values (?, ?, ?, ?, ?, ?, ?)",
                        arrayOf(app.packageName, app.appName, app.versionCode, app.versionName, app.icon, app.banner, app.flags)
                    )
                }
            }
            update.close()
        }
    }

    override fun setFavorite(packageName: String, favorite: Boolean) {
        if (favorite) {
            write(
                "update installed_apps set is_favorite = 1, position = (select coalesce(max(position) + 1, 0) " +
                    "from installed_apps where is_favorite = 1) where package_name = ? and is_favorite = 0",
                packageName
            )
        } else {
            write("update installed_apps set is_favorite = 0, position = 0 where package_name = ?", packageName)
        }
    }

    override fun updatePosition(position: Int, packageName: String) {
        write("update installed_apps set position = ? where package_name = ?", position, packageName)
    }

    override fun markRemoved(installedPackages: List<String>, deletedAt: Long) {
        val installed = installedPackages.toHashSet()
        val gone = read("select * from installed_apps where deleted_at = 0").filter { it.packageName !in installed }
        if (gone.isEmpty()) return
        database.runInTransaction {
            val db = database.openHelper.writableDatabase
            for (app in gone) {
                db.execSQL("update installed_apps set deleted_at = ? where package_name = ?", arrayOf(deletedAt, app.packageName))
            }
        }
    }
}
