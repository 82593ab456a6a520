package unnamed

/**
 * The app's settings row (table settings, always id 1), as ConfigurationStateHolder reads it and
 * keeps it in memory; its setters change these fields and then write the one column.
 */
class SettingsEntity(
    @JvmField var id: Long,
    @JvmField var themeId: ThemeColor,
    @JvmField var layoutId: LayoutId,
    @JvmField var pvrListStyle: PvrListStyle,
    @JvmField var timeshiftEnabled: Boolean,
    @JvmField var timeshiftAlwaysEnabled: Boolean,
    @JvmField var timeshiftCacheSize: Long,
    @JvmField var timeshiftStorage: StorageDirectory,
    @JvmField var downloadStorage: StorageDirectory,
    @JvmField var appVersionCode: Int,
    @JvmField var portalId: Long,
    @JvmField var isFirstStart: Boolean,
    @JvmField var autoShutOff: DelayOption,
    @JvmField var deviceStatus: DeviceStatus,
    @JvmField var configuration: String?,
    @JvmField var playerId: PlayerId,
    @JvmField var vodPlayerId: PlayerId,
    @JvmField var powerOnOption: LaunchAction,
    @JvmField var startOnBoot: Boolean,
    @JvmField var appPassword: String?,
    @JvmField var liveTvSeeking: Boolean,
    @JvmField var autoPlayTvShows: Boolean,
) {
    /** When the favourites last changed (lastUpdateObserver); kept in memory only, no settings column holds it. */
    @JvmField var favoritesUpdatedAt: Long? = null
}
