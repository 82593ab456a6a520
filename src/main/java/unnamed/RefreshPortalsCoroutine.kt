package unnamed

import com.quatetia.SoftBoxApp

suspend fun refreshPortals(app: SoftBoxApp) {
    val prefs = app.settingsRepositoryLazy.get() as DeviceSettings
    val portalRepo = app.portalRepositoryLazy.get() as PortalRepository
    val settingsImpl = prefs as SettingsRepositoryImpl

    // Returns early unless this is the first start (the settings row's is_first_start); the flag
    // is cleared below, so the portals are created once.
    if (!settingsImpl.settings.isFirstStart) {
        return
    }

    val specs = listOf(
        PortalSpec("Live TV Alpha", "http://alpha.example"),
        PortalSpec("VOD 1 Beta", "http://beta.example"),
        PortalSpec("Live TV 2 Gamma", "http://gamma.example"),
        PortalSpec("VOD 2 Delta", "http://delta.example")
    )

    val portalsRaw = specs.map { spec ->
        app.portalUtilsLazy.get().createDefaultPortal(spec.name, spec.url, null, true)
    }
    val portals = portalsRaw.map { PortalMapper.toPortal(it) }
    portals.forEach { portalRepo.insert(it) }

    settingsImpl.settings.isFirstStart = false
    // Persist the cleared flag through the settings DAO's pooled update statement
    val settingsDao = settingsImpl.settingsDao
    val db = settingsDao.__db
    db.assertNotSuspendingTransaction()
    val autoRefreshStatement = settingsDao.isFirstStartPool
    val statement = autoRefreshStatement.acquire()
    // Binds 0 (false) as the stored is_first_start value.
    statement.bindLong(1, 0L)
    db.beginTransaction()
    try {
        statement.executeUpdateDelete()
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
        autoRefreshStatement.release(statement)
    }
}

/** One connection that the first start adds: its name and playlist address. */
private class PortalSpec(val name: String, val url: String)
