/*
 * Reads the file's basic attributes in the calling coroutine's context, without switching
 * dispatchers.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import kotlinx.coroutines.CoroutineScope

/**
 * Loading attributes of provided File
 */
internal class FileAttributesCoroutine(private val file: File) : suspend (CoroutineScope) -> BasicFileAttributes {

    override suspend fun invoke(scope: CoroutineScope): BasicFileAttributes {
        // Failures such as a missing file surface as an IOException from readAttributes.
        return Files.readAttributes(file.toPath(), BasicFileAttributes::class.java)
    }
}
