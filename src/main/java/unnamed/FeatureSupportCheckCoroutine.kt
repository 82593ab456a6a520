package unnamed

// Runs the callback on the IO dispatcher only if the feature is enabled and supported by the portal.
suspend fun FeatureSupportCheckCoroutine(host: FeatureCheckHost, feature: PortalFeature, callback: Runnable) {
    val supported = (host.appConfigurationManagerLazy.get() as AppConfigurationManagerImpl).isFeatureEnabled(feature)
    // The portal is asked only when app configuration enables the feature.
    val result = if (supported) {
        val apiManager = host.apiManager() as ApiManager
        val optional = apiManager.portalSupportFeatures()
        val adapter = FunctionAdapter(4, PortalFeatureCheck(feature))
        // An empty optional from the portal counts as unsupported, skipping the callback.
        optional.map(adapter).orElse(false) as Boolean
    } else {
        false
    }
    if (result) {
        CoroutineUtils.switchContext(AppDispatchers.io, CallbackCoroutine(callback, null))
    }
}
