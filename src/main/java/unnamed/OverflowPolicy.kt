/*
 * String-valued policy enum that Jackson writes through its value and reads back through forName.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonValue

enum class OverflowPolicy(@get:JsonValue val value: String) : ValueEnum {
    @JsonEnumDefaultValue
    CYCLIC("cyclic"),
    STOP_ON_FULL("stop_on_full");

    override fun stringValue(): String = value

    companion object {
        @JsonCreator
        @JvmStatic
        fun forName(s: String?): OverflowPolicy? {
            // The match is exact and case-sensitive, so null or unknown input yields null; for
            // example, "Cyclic" returns null.
            return values().firstOrNull { it.value == s }
        }
    }
}
