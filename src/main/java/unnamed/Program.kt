package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are ignored, so extra fields in the payload don't break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Program @JsonCreator constructor(
    @JsonProperty("channel_id") @get:JsonProperty("channel_id") val channelId: String,
    @JsonProperty("channel_id_hash") @get:JsonProperty("channel_id_hash") val channelIdHash: Long,
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
    @JsonProperty("starts") @get:JsonProperty("starts") val startTimeUtcMillis: Long,
    @JsonProperty("ends") @get:JsonProperty("ends") val endTimeUtcMillis: Long,
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
) : Comparable<Program> {

    /**
     * Orders by start time only. Programs starting at the same millisecond compare as 0 whatever
     * their title or end.
     */
    override fun compareTo(other: Program): Int {
        return when {
            startTimeUtcMillis < other.startTimeUtcMillis -> -1
            startTimeUtcMillis == other.startTimeUtcMillis -> 0
            else -> 1
        }
    }
}
