/*
 * Reads the default MAC prefix string and passes it to getMacAddress.
 */
package unnamed

import com.softbox.iptv.R

internal fun PortalRepositoryImpl.loadMacAddress(): String {
    val prefix = context.getString(R.string.default_mac_prefix)
    return networkUtilsLazy.get().getMacAddress(prefix)
}
