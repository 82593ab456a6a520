package unnamed

/** The time display settings (the screens' `timeUtils`): whether times show in the 24-hour format. */
interface PreferenceStore {
    var is24HourFormat: Boolean

    /** Keeps a connection's radio categories and their channels (LiveTvSyncer); where is in no file. */
    fun saveCategoriesAndChannels(categories: List<VodCategory>, channels: List<EpgEntry>): Unit =
        throw IllegalStateException("No radio store")
}
