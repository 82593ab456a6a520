package unnamed

import java.util.Locale

/**
 * What the change-MAC screen shows and edits: the portal row and the MAC it signs in with.
 */
class ChangeMacModel(@JvmField val portal: EpgSettings) {
    val name: String
        get() = portal.name.orEmpty()

    val mac: String
        get() = portal.mac.orEmpty()

    /** The portal row signing in with [newMac] (upper case), marked as a MAC the user set. */
    fun withMac(newMac: String): EpgSettings =
        portal.copy(mac = newMac.uppercase(Locale.ROOT), userDefinedMac = true)

    companion object {
        private val MAC = Regex("^[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}$")

        /** A MAC is six two-digit hexadecimal groups joined by colons, e.g. 00:1A:79:12:34:56. */
        @JvmStatic
        fun isValidMac(mac: String): Boolean = MAC.matches(mac)
    }
}
