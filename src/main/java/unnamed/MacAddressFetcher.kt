/*
 * Gathers MAC address entries. From API level R up it asks ConnectionManager for a single address
 * labelled eth0; below that it reads the eth0 and wlan0 network interfaces directly.
 */
package unnamed

import android.os.Build
import java.net.NetworkInterface
import java.util.Collections
import java.util.stream.Collectors

object MacAddressFetcher {
    // Hardware addresses of the wired and wireless interfaces
    fun fetch() = listOf("eth0", "wlan0").let { macs ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The elvis result is what `also` wraps, so the error is logged only when no address
            // comes back.
            ConnectionManager.getMacAddress()?.let { MacAddressEntry("eth0", it) }?.let { listOf(it) } ?: emptyList<MacAddressEntry>()
                .also {
                    Log.e("MAC not found")
                }
        } else {
            Collections.list(NetworkInterface.getNetworkInterfaces()).stream()
                .filter {
                    macs.contains(it.name)
                }
                .map {
                    // Each byte becomes two lowercase hex digits joined by colons, e.g. 0x0a, 0xff
                    // gives 0a:ff.
                    val mac = it.hardwareAddress.joinToString(":") { bi -> "%02x".format(bi) }
                    MacAddressEntry(it.name, mac)
                }
                .filter {
                    it.mac != "02:00:00:00:00:00"
                }
                .collect(Collectors.toList())
        }
    }
}
