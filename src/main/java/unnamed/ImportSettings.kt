package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** The app settings in the backup file; each one left out keeps the device's value on restore. */
data class ImportSettings(
    @JsonProperty("locale") val locale: String?,
    @JsonProperty("theme") val theme: ThemeVariant?,
    @JsonProperty("playerLiveTv") val playerLiveTv: EndpointRole?,
    @JsonProperty("playerVod") val playerVod: StorageLocation?,
    @JsonProperty("downloadStorage") val downloadStorage: String?,
    @JsonProperty("timeShiftEnabled") val timeShiftEnabled: Boolean?,
    @JsonProperty("timeShiftAlwaysEnabled") val timeShiftAlwaysEnabled: Boolean?,
    @JsonProperty("timeShiftStorage") val timeShiftStorage: String?,
    @JsonProperty("timeShiftCacheSize") val timeShiftCacheSize: Int?,
    @JsonProperty("autoShutOff") val autoShutOff: SnoozeInterval?,
    @JsonProperty("channelListLayout") val channelListLayout: DisplayMode?,
    @JsonProperty("pvrListStyle") val pvrListStyle: LayoutMode?,
    @JsonProperty("startLiveTvOnBoot") val startLiveTvOnBoot: Boolean?,
)
