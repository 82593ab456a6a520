package unnamed

/**
 * A connection not stored yet, as the add screens, backups and imports build it ([PortalMapper]
 * makes the portals row of it). PortalDefaults names it PortalEntity.
 */
data class PortalDraft(
    val name: String,
    val url: String?,
    val mac: String? = null,
    val deviceId: String? = null,
    val deviceId2: String? = null,
    val serialNumber: String? = null,
    val deviceSignature: String? = null,
    val type: ResourceKey,
    val epgUrl: String? = null,
    val login: String? = null,
    val password: String? = null,
    val parentalPassword: String?,
    val streamWithExt: Boolean = false,
    val epgSource: EpgSource? = null,
    val libcat: Boolean = false,
    val requestType: RequestType? = null,
    val favorite: Boolean = false,
) {
    // Read by StreamHelper.buildChannelConfig; the forms leave them at the table's defaults.
    var userDefinedMac: Boolean = false
    var locked: Boolean = false
    var streamFormat: StreamFormat? = null
    var fastLoadingEnabled: Boolean = false
}
