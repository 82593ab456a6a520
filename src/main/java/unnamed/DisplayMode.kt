/*
 * Two display modes that Jackson serializes as their id strings.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonValue

enum class DisplayMode(@JsonValue private val id: String) {

        SIMPLE("simple"), DETAIL("detail");

    companion object

}
