package unnamed

import android.content.Context
import android.provider.Settings
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder

/**
 * Opens the channel to the maker's service at the address ("host:port") the global setting
 * "buzz_api_address" names; with none set there is no channel. The client id is the device's
 * Android id.
 */
class BuzzRpcManager(private val context: Context) : IBuzzRpcManager {

    override val channel: ManagedChannel? by lazy {
        Settings.Global.getString(context.contentResolver, ADDRESS_SETTING)?.takeIf { it.isNotBlank() }?.let {
            OkHttpChannelBuilder.forTarget(it).usePlaintext().build()
        }
    }

    override val clientId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    companion object {
        const val ADDRESS_SETTING = "buzz_api_address"
    }
}
