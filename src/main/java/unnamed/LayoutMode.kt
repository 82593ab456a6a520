/*
 * Two layout modes, each serialized by Jackson as its lowercase id string.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonValue

enum class LayoutMode(@JsonValue private val id: String) {
    GRID("grid"),
    LIST("list");

    companion object
}
