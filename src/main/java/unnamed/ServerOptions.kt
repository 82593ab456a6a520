package unnamed

import androidx.databinding.BaseObservable

/**
 * What the configuration page offers (its binding's visibilities): the items that need a connection in use, the
 * login type where the connection logs in, the stream format and the server's favourites where its kind has them
 * (streaming lines; portals), start on boot where the app's features name FEATURE_BOOT_OPTIONS.
 */
class ServerOptions(private val appConfiguration: AppConfiguration, val connected: Boolean, api: MovieRepository2?) : BaseObservable() {
    val supportsFastLogin = connected && api?.requiresLogin() == true
    val canChangeStreamFormat = connected && api?.settings?.api == ResourceKey.STREAMING_LINES
    val serverFavsAvailable = connected && api?.settings?.api == ResourceKey.STALKER

    fun hasFeature(name: String) = (appConfiguration as? IAppConfigurationManager)?.hasFeature(name) == true
}
