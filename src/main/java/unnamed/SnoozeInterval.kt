package unnamed

import com.fasterxml.jackson.annotation.JsonValue

/**
 * Jackson writes each constant as its id string, so AFTER_1_HOUR becomes "1 hour".
 */
enum class SnoozeInterval(@field:JsonValue private val id: String) {
    NEVER("never"),
    AFTER_1_HOUR("1 hour"),
    AFTER_2_HOURS("2 hours"),
    AFTER_3_HOURS("3 hours"),
    AFTER_4_HOURS("4 hours"),
    AFTER_5_HOURS("5 hours"),
    AFTER_8_HOURS("8 hours"),
    AFTER_10_HOURS("10 hours"),
    /**
     * From here on, the ids count minutes, not hours.
     */
    AFTER_2_MINUTES_DEBUG("2 minutes"),
    AFTER_5_MINUTES_DEBUG("5 minutes"),
    AFTER_10_MINUTES_DEBUG("10 minutes"),
    AFTER_20_MINUTES_DEBUG("20 minutes"),

    ;

    companion object {
    }
}
