/*
 * Lists the remote command types a JSON message can carry, each read by Jackson from the string in
 * its JsonProperty.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class RemoteCommandType {
    /**
     * When Jackson's read-unknown-enum-values-using-default-value feature is enabled, unrecognized
     * strings become UNKNOWN. Without that feature, an unknown string fails deserialization.
     */
    @JsonProperty("unknown")
    @JsonEnumDefaultValue
    UNKNOWN,

    @JsonProperty("send_msg")
    SEND_MSG,

    @JsonProperty("send_msg_with_video")
    SEND_MSG_WITH_VIDEO,

    @JsonProperty("reboot")
    REBOOT,

    @JsonProperty("reload_portal")
    RELOAD_PORTAL,

    @JsonProperty("update_channels")
    UPDATE_CHANNELS,

    @JsonProperty("play_channel")
    PLAY_CHANNEL,

    @JsonProperty("mount_all_storages")
    MOUNT_ALL_STORAGES,

    @JsonProperty("cut_off")
    CUT_OFF,

    @JsonProperty("cut_on")
    CUT_ON,

    @JsonProperty("update_image")
    UPDATE_IMAGE,

    @JsonProperty("update_epg")
    UPDATE_EPG;
}
