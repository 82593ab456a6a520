package unnamed

import android.text.format.DateFormat

/**
 * Builds the API for an ApiFactory's type: STUB's PortalStubService and the streaming line's StalkerPortalProvider2;
 * the MAC portals' (StalkerBaseProvider, XtreamCodesVodRepository) and the playlist's (PortalContentProvider) are not in the build.
 */
class ApiFactoryRegistry {
    fun create(factory: ApiFactory): MovieRepository2 = when (factory.apiType) {
        ResourceKey.STUB -> PortalStubService(configuration(factory))
        ResourceKey.STREAMING_LINES -> StalkerPortalProvider2(configuration(factory), factory.epgAutoUpdate!!)
        else -> throw IllegalStateException("No API for ${factory.apiType}")
    }

    /** The connection's configuration from the component's inputs; it keeps no sign-in and has no live TV task. */
    private fun configuration(f: ApiFactory): PortalApiConfiguration {
        val context = f.context!!
        val preferences = object : PreferenceStore {
            override var is24HourFormat = DateFormat.is24HourFormat(context)
        }
        return PortalApiConfiguration(f.portal!!, NoopLiveTvWorkerTask(), f.crashReporter!!, object : AuthStore {}, preferences,
            f.crashReporter, context, f.url, f.realUrl, emptyList<Any>(), f.portalRepository!!)
    }
}
