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
    @JvmField val name: String?,
    @JvmField val url: String?,
    @JvmField val mac: String?,
    @JvmField val userDefinedMac: Boolean,
    @JvmField val serialNumber: String?,
    @JvmField val deviceId: String?,
    @JvmField val deviceId2: String?,
    @JvmField val deviceSignature: String?,
    @JvmField val login: String?,
    @JvmField val password: String?,
    @JvmField val parentalPassword: String?,
    @JvmField val cookie: String?,
    @JvmField val api: ResourceKey?,
    @JvmField val expirationDate: LocalDateTime?,
    @JvmField val locked: Boolean,
    @JvmField val xmlEpgUrl: String?,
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
    @JvmField val streamFormat: StreamFormat?,
    @JvmField val showAdultChannelsInFavs: Boolean,
    @JvmField val perCategoryNumbering: Boolean,
    @JvmField val epgSource: EpgSource?,
    @JvmField val fastLoadingEnabled: Boolean,
    @JvmField val liveTvUpdatedAt: Instant?,
    @JvmField val vodUpdatedAt: Instant?,
    @JvmField val tvSeriesUpdatedAt: Instant?,
    @JvmField val radioUpdatedAt: Instant?,
    @JvmField val subtitleFontSize: Quality?,
)
