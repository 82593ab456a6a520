/*
 * The @JsonValue id makes Jackson write each role as its id string.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonValue

enum class EndpointRole(@JsonValue private val id: String) {
    PRIMARY("primary"),
    BACKUP("backup");

    companion object
}
