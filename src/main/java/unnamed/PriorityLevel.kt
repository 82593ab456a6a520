/*
 * Jackson writes each level as its value string, and UNKNOWN is the fallback for unrecognized
 * input when that feature is enabled.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonValue

enum class PriorityLevel(@get:JsonValue val value: String) {
    @JsonEnumDefaultValue
    UNKNOWN(""),
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high"),
}
