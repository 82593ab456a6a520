package unnamed

import com.quatetia.SoftBoxApp

suspend fun refreshPortals(app: SoftBoxApp) {
    val prefs = app.settingsRepositoryLazy.get() as DeviceSettings
    val portalRepo = app.portalRepositoryLazy.get() as PortalRepository
    val settingsImpl = prefs as SettingsRepositoryImpl

    // Returns early unless autoRefresh is set; it is cleared below, so the portals are recreated
    // once per request.
    if (!settingsImpl.settings.autoRefresh) {
        return
    }

    val specs = listOf(
        PortalSpec("Live TV Alpha", "http://alpha.example"),
        PortalSpec("VOD 1 Beta", "http://beta.example"),
        PortalSpec("Live TV 2 Gamma", "http://gamma.example"),
        PortalSpec("VOD 2 Delta", "http://delta.example")
    )

    val portalsRaw = specs.map { spec ->
        app.portalUtilsLazy.get().createPortal(spec.name, spec.url, autoConnect = true) as PortalEntity
    }
    val portals = portalsRaw.map { StreamHelper.buildChannelConfig(it) as EpgSettings }
    portals.forEach { portalRepo.updatePortal(it) }

    settingsImpl.settings.autoRefresh = false
    // Persist the cleared flag through the settings DAO's prepared update statement
    val settingsDao = settingsImpl.settingsDao
    val db = settingsDao.__db
    db.assertNotSuspendingTransaction()
    val autoRefreshStatement = settingsDao.__preparedStmtOfSetAutoRefresh
    val statement = autoRefreshStatement.acquire()
    // Binds 0 (false) as the stored autoRefresh value.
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
