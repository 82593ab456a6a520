package unnamed

import org.json.JSONObject

/** A request's fields as [PortalConfigLoader] reads them: optional ones as "" when absent, required ones or it fails. */
object DataMaps {
    fun optString(json: JSONObject, key: String): String = json.optString(key)

    fun requireString(json: JSONObject, key: String): String =
        json.optString(key).ifEmpty { throw PortalConfigException("Missing field '$key'") }
}
