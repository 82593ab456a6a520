package unnamed

/**
 * Written (in no file; from its one user lastUpdateObserver): a screen whose favourites follow the stored
 * favourites timestamp; it is told when that differs from the one it last showed ([savedFocusId]).
 */
interface FavoritesHost {
    val settingsRepository: Lazy<*>
    val savedFocusId: Long?

    fun onFavoritesUpdated(updatedAt: Long?)
}

/** The settings row as the observers read it. */
val ConfigurationStateHolder.config: SettingsEntity get() = settings
