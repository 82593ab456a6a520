package unnamed

/**
 * Whether a feature is offered: the app's configuration (the maker's service) must switch it on and
 * the API of the connection in use must support it; with no connection nothing is.
 */
class PortalFeatureUtils(
    private val apiResolver: ApiResolver,
    private val configuration: AppConfigurationManager,
) {
    fun isSupported(feature: DeviceFeature): Boolean {
        val api = apiResolver.apiOrNull ?: return false
        return configuration.isEnabled(feature) && api.supportsFeature(feature)
    }

    fun supportsFeature(feature: DeviceFeature): Boolean = isSupported(feature)
}
