package unnamed

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime

/**
 * One connection the user added (the portals table): a MAC portal, a streaming line or an M3U
 * playlist, what the app signs in with, and the per-connection settings. Columns in the order the
 * portal DAO reads them; [api] says which kind of connection it is.
 */
data class EpgSettings(
    @JvmField var id: Long,
    @JvmField var name: String?,
    @JvmField var url: String?,
    @JvmField val mac: String?,
    @JvmField val userDefinedMac: Boolean,
    @JvmField val serialNumber: String?,
    @JvmField val deviceId: String?,
    @JvmField val deviceId2: String?,
    @JvmField val deviceSignature: String?,
    @JvmField var login: String?,
    @JvmField var password: String?,
    @JvmField val parentalPassword: String?,
    @JvmField var cookie: String?,
    @JvmField var api: ResourceKey?,
    @JvmField var expirationDate: LocalDateTime?,
    @JvmField var locked: Boolean,
    @JvmField var xmlEpgUrl: String?,
    @JvmField val epgOffset: Duration,
    @JvmField val bufferTime: Int,
    @JvmField val infoBarTimeout: Int,
    @JvmField val pressOkToPlay: Boolean,
    @JvmField val oneButtonPvr: Boolean,
    @JvmField val hideAdultCategories: Boolean,
    @JvmField val showHiddenCategories: Boolean,
    @JvmField val hideEmptyCategories: Boolean,
    @JvmField val forceAspect: Boolean,
    @JvmField val ffRewWithLeftRight: Boolean,
    @JvmField val serverSideFavs: Boolean,
    @JvmField var streamFormat: StreamFormat?,
    @JvmField val showAdultChannelsInFavs: Boolean,
    @JvmField val perCategoryNumbering: Boolean,
    @JvmField var epgSource: EpgSource?,
    @JvmField var fastLoadingEnabled: Boolean,
    @JvmField val liveTvUpdatedAt: Instant?,
    @JvmField val vodUpdatedAt: Instant?,
    @JvmField val tvSeriesUpdatedAt: Instant?,
    @JvmField val radioUpdatedAt: Instant?,
    @JvmField val subtitleFontSize: SubtitleFontSize?,
) {
    /**
     * Whether the periodic live TV refresh re-signs this playlist's URL (LiveTvUpdatePeriodicWorker
     * reads it). No column stores it and nothing sets it, so it stays off.
     */
    @JvmField var m3uJsAutoUpdate: Boolean = false

    /** What FunctionMapper kind 8 maps a connection to; no first-commit caller shows what it holds, so nothing sets it. */
    @JvmField var value: Any? = null

    /** Whether the EPG of this connection is hidden (DelegatingHandler's last test kind); nothing built sets it. */
    @JvmField var hidden: Boolean = false
}
