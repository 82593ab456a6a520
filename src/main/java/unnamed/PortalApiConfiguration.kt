package unnamed

import android.content.Context
import android.net.Uri

/** A portal API's configuration: its connection row, stores, log, context and server URIs. */
class PortalApiConfiguration(
    @JvmField val settings: EpgSettings,
    @JvmField val dataSource: PortalDataSource,
    @JvmField val cacheStore: ProviderSettings,
    @JvmField val authStore: AuthStore,
    @JvmField val preferences: PreferenceStore,
    @JvmField val logger: ProviderSettings,
    @JvmField val context: Context,
    @JvmField val baseUri: Uri?,
    @JvmField val serverUri: Uri?,
    @JvmField val headers: List<*>,
    @JvmField val portalRepository: PortalRepository,
) : ApiConfiguration
