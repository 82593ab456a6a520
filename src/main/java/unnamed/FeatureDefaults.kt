package unnamed

import java.util.EnumSet

/** What a streaming line API offers before its server says more: no compatibility flags and no sort options. */
object FeatureDefaults {
    @JvmField
    val features: EnumSet<DeviceFeature> = EnumSet.noneOf(DeviceFeature::class.java)

    @JvmField
    val sortOptions: List<SortOption> = emptyList()
}
