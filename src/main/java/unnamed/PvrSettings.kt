package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.quatetia.common.StorageSettings

/**
 * The PVR service's settings, as its settings message (MSG_GET_SETTINGS) carries them; in an update
 * (MSG_UPDATE_SETTINGS) a null member is one left as it is.
 */
data class PvrSettings @JsonCreator constructor(
    @param:JsonProperty("extra_rec_time") @get:JsonProperty("extra_rec_time") val extraRecTime: Int? = null,
    @param:JsonProperty("auto_shut_off") @get:JsonProperty("auto_shut_off") val autoShutOff: AutoShutOff? = null,
    @param:JsonProperty("storage_settings") @get:JsonProperty("storage_settings") val storageSettings: StorageSettings? = null,
)

/** The settings update request: the PVR settings to change. */
data class SettingsUpdate @JsonCreator constructor(
    @param:JsonProperty("pvr_settings") @get:JsonProperty("pvr_settings") val pvrSettings: PvrSettings,
)
