package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What a catch-up download stores with it (as JSON): its channel's row id and the guide's programme id. Read back
 * through its creator (DownloadUtils.getMetadata, the catch-up downloads screen's details).
 */
data class CatchUpMetadata @JsonCreator constructor(
    @JsonProperty("channelId") val channelId: Long,
    @JsonProperty("programId") val programId: String,
)
