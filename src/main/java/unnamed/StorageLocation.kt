/*
 * Storage locations that Jackson writes as their lowercase id strings.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonValue

enum class StorageLocation(@JsonValue private val id: String) {
    PRIMARY("primary"),
    BACKUP("backup"),
    EXTERNAL("external");

    companion object
}
