/*
 * Reads the cached gzip program list for one EPG id through the owner's serializer, returning it
 * when present and an empty list otherwise. A null result is logged as a warning and other IO
 * failures as an error, while a broken archive or missing file returns empty silently, since those
 * narrower exceptions are caught first.
 */
package unnamed

import com.quatetia.core.epg.xml.ProgramListTypeReference
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.zip.ZipException

class SerializedEpgLoader(
    private val epgId: String,
    private val owner: XmlEpgProvider
) {
    suspend fun run(): List<Program> {
        val file: File = owner.resolveCacheFile(epgId, false)
        try {
            @Suppress("UNCHECKED_CAST")
            val deserialized: List<Program>? =
                owner.epgSerializer.readGzip(file, ProgramListTypeReference()) as List<Program>?

            if (deserialized != null) {
                return deserialized
            } else {
                Log2.tree.warn("Deserialized program list is empty %s", epgId)
            }
        } catch (e: ZipException) {
            // broken file, an empty list is returned
        } catch (e: FileNotFoundException) {
            // no local file yet, an empty list is returned
        } catch (e: IOException) {
            Log2.tree.error(e, "Cannot read EPG file")
        }
        return emptyList()
    }
}
