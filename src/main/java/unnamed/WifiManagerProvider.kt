/*
 * Supplies the WifiManager system service, looked up through the application context, not the
 * given context.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager

internal class WifiManagerProvider(private val context: Context) : () -> WifiManager {
    override fun invoke(): WifiManager {
        val appContext = context.applicationContext
        return appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
}
