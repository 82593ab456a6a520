/*
 * Holds one guide programme as Jackson reads it from JSON, skipping unknown fields, and orders
 * programmes by start time. A second constructor builds one from local date-times, keeping id,
 * title and description, using an empty description for null, and setting channelIdHash to 0.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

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
     * A programme of a portal's programme page (DelegatingHandler kind 10): its id, title, description and local
     * times are kept; the other values have no place here.
     */
    constructor(
        flags: Int, id: String, title: String, subtitle: Any?, description: String?, image: String?, url: String?,
        number: Int, start: java.time.LocalDateTime, end: java.time.LocalDateTime, channel: Any?, genre: String,
        available: Boolean, tags: List<*>?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, mask: Int,
    ) : this(id, 0L, title, millis(start), millis(end), description ?: "")

    /**
     * Only start times count. Starts of 1000 and 2000 give -1, and two programmes that both start
     * at 1000 compare as 0 even when their titles differ.
     */
    override fun compareTo(other: Program): Int {
        return when {
            startTimeUtcMillis < other.startTimeUtcMillis -> -1
            startTimeUtcMillis == other.startTimeUtcMillis -> 0
            else -> 1
        }
    }

    private companion object {
        /**
         * The device's current default zone is used, so the same LocalDateTime gives different
         * milliseconds after a zone change.
         */
        fun millis(time: java.time.LocalDateTime): Long = time.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
}
