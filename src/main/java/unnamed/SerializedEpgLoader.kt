package unnamed

import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.zip.ZipException

class SerializedEpgLoader(
    private val epgId: String,
    private val owner: XmlEpgProvider
) {
    /**
     * Read failures never throw here: any IOException or a null result gives an empty list.
     */
    suspend fun run(): List<TvProgram> {
        val file: File = owner.resolveCacheFile(epgId, false)
        try {
            val deserialized: List<TvProgram>? =
                owner.epgSerializer.read(file, object : TypeToken<List<TvProgram>>() {})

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
            // Only unexpected I/O errors are logged; a missing or broken zip file stays silent.
            Log2.tree.error(e, "Cannot read EPG file")
        }
        return emptyList()
    }
}
