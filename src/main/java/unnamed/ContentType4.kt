/*
 * Content kinds that Jackson writes as their short id, for example VOD as "vod".
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonValue

enum class ContentType4(
    @field:JsonValue
    private val id: String,
) {
    LIVE_TV("tv"),
    VOD("vod"),
    TV_SERIES("series"),
    RADIO("radio"),
}
