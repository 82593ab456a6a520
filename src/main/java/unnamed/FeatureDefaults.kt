package unnamed

import java.util.EnumSet

/**
 * What a streaming line API offers from its start (its `defaultFeatures`, the connection's features): the provider's
 * own list, `StalkerPortalProvider2.computeFeatures`, which nothing else hands on; no sort options.
 */
object FeatureDefaults {
    @JvmField
    val features: EnumSet<DeviceFeature> = EnumSet.of(
        DeviceFeature.FEATURE_LIVE_TV,
        DeviceFeature.FEATURE_EPG,
        DeviceFeature.FEATURE_VOD,
        DeviceFeature.FEATURE_VOD_DOWNLOAD,
        DeviceFeature.FEATURE_TV_SERIES,
        DeviceFeature.FEATURE_CATCH_UP,
        DeviceFeature.FEATURE_CATCHUP_DOWNLOAD,
        DeviceFeature.FEATURE_PVR,
        DeviceFeature.FEATURE_SERVER_SETTINGS
    )

    @JvmField
    val sortOptions: List<SortOption> = emptyList()
}
