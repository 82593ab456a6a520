/*
 * Builds or updates a portal from request parameters and saves it. Name, server type and server
 * URL are required. A positive id loads that existing portal; otherwise a new portal is created
 * for the type with the default portal URL from resources. The parsed fields then overwrite it
 * before insert.
 */
package unnamed

import com.softbox.iptv.R

object PortalConfigLoader {

    @Throws(PortalConfigException::class)
    suspend fun importPortal(portals: PortalRepository, defaults: PortalDefaults, data: AssetRequestData) {
        val json = data.params
        // An empty id becomes 0, so a new portal is created; a non-numeric id throws
        // NumberFormatException.
        val id = DataMaps.optString(json, "id").ifEmpty { "0" }.toLong()
        val name = DataMaps.requireString(json, "name")
        // Server types other than m3u, xc and mac throw PortalConfigException.
        val type = when (val serverType = DataMaps.requireString(json, "server_type")) {
            "m3u" -> ResourceKey.M3U8
            "xc" -> ResourceKey.STREAMING_LINES
            "mac" -> ResourceKey.STUB
            else -> throw PortalConfigException("Unknown server type '$serverType'")
        }
        val url = DataMaps.requireString(json, "server_url")
        val login = DataMaps.optString(json, "login")
        val password = DataMaps.optString(json, "password")
        val epgUrl = DataMaps.optString(json, "xml_epg_url")
        val p = PortalDraft(name, url, type = type, epgUrl = epgUrl, login = login, password = password, parentalPassword = null)

        var existingPortal = if (id > 0L) {
            portals.get(id) ?: throw IllegalArgumentException("Portal not found: $id")
        } else {
            val defaultsImpl = defaults as PortalRepositoryImpl
            val defaultUrl = defaultsImpl.context.getString(R.string.default_portal_url)
            defaultsImpl.createPortalForType(p.type, defaultUrl, false)
        }

        existingPortal.api = p.type
        existingPortal.name = p.name
        existingPortal.url = p.url
        existingPortal.login = p.login
        existingPortal.password = p.password
        existingPortal.xmlEpgUrl = p.epgUrl

        portals.insert(existingPortal)
    }
}
