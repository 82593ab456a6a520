package unnamed

/** Keeps the features of the last ping; a feature the service never listed is off. */
class AppConfigurationManager : IAppConfigurationManager {
    @Volatile private var features: Map<String, AppFeatureConfig> = emptyMap()

    override fun setFeatures(features: List<AppFeatureConfig>) {
        this.features = features.associateBy { it.name }
    }

    override fun hasFeature(name: String): Boolean = features[name]?.enabled == true

    /** The app feature by its enum, as the side menu asks (the service names it by the constant's name). */
    fun isEnabled(feature: DeviceFeature): Boolean = hasFeature(feature.name)
}
