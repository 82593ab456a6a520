/*
 * Deletes the file at the given path, but only if it exists.
 */
package unnamed

import java.io.File

class FileDeleter(
    private val name: String
) {

    fun delete() {
        val file = File(name)
        if (file.exists()) {
            file.delete()
        }
    }
}
