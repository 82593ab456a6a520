package unnamed

import android.content.Context
import android.provider.Settings
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.util.Locale

/**
 * The device's network identity: its LAN MAC (eth0, else wlan0) and the MAC a portal signs in with.
 * Some callers name it NetworkUtils (the connection grid's injected field is this class).
 */
class ConnectionManager(@JvmField val context: Context) {
    /** The hardware MAC of eth0 or wlan0, or null where the system hides it. */
    val lanMac: String?
        get() = getMacAddress()

    /**
     * The MAC a portal signs in with: [prefix] and the last three bytes of the device's MAC; where
     * the system hides the MAC, bytes made from the device's ANDROID_ID.
     */
    fun getMacAddress(prefix: String): String {
        val device = lanMac ?: run {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: context.packageName
            MessageDigest.getInstance("SHA-1").digest(androidId.toByteArray()).take(6).joinToString(":") { "%02x".format(it) }
        }
        return (prefix + device.substring(device.length - 8)).uppercase(Locale.ROOT)
    }

    fun buildMac(prefix: String): String = getMacAddress(prefix)

    /** SystemInfoProvider's network address of the device: its LAN MAC, empty where the system hides it. */
    fun getDeviceAddress(): String = lanMac ?: ""

    companion object {
        /** "aa:bb:..." of the interface, or null when it has no 6-byte address. */
        @JvmStatic
        @Throws(SocketException::class)
        fun getHardwareAddress(networkInterface: NetworkInterface): String? =
            networkInterface.hardwareAddress?.takeIf { it.size == 6 }?.joinToString(":") { "%02x".format(it) }

        /** The MAC of eth0, else wlan0, skipping the fixed address Android reports when it hides the real one. */
        @JvmStatic
        fun getMacAddress(): String? = try {
            val interfaces = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            listOf("eth0", "wlan0").firstNotNullOfOrNull { name ->
                interfaces.filter { it.name == name }.firstNotNullOfOrNull { getHardwareAddress(it) }
                    ?.takeIf { it != "02:00:00:00:00:00" }
            }
        } catch (e: SocketException) {
            null
        }
    }
}
