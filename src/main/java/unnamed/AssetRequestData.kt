package unnamed

import org.json.JSONObject

/** The values a settings-server request carries ([PortalConfigLoader] reads a connection's fields from them). */
class AssetRequestData(@JvmField val params: JSONObject)
