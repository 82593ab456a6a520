package unnamed

import java.time.Duration

/** Makes the portals row of a [PortalDraft], with the table's defaults for what a draft does not say. */
object PortalMapper {
    @JvmStatic
    fun toPortal(draft: PortalDraft): EpgSettings {
        val epgSource = draft.epgSource
            ?: if (draft.type == ResourceKey.M3U8 || draft.type == ResourceKey.STREAMING_LINES) EpgSource.XML_EPG else EpgSource.SERVER_EPG
        return EpgSettings(
            0, draft.name, draft.url, draft.mac, false, draft.serialNumber, draft.deviceId, draft.deviceId2,
            draft.deviceSignature, draft.login, draft.password, draft.parentalPassword, null, draft.type, null, false,
            draft.epgUrl, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false, null, false, false,
            epgSource, false, null, null, null, null, null
        )
    }
}
