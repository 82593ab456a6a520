package unnamed

/** The app features the maker's service switches on or off, as the last session ping gave them. */
interface IAppConfigurationManager {
    fun setFeatures(features: List<AppFeatureConfig>)

    /** True when the service listed the feature (by key name) as enabled. */
    fun hasFeature(name: String): Boolean
}
