/*
 * Reads a YAML backup from a stream, first skipping to the backup.yaml entry when the input is
 * zipped, and maps the text to a PortalYaml model. Progress is reported twice: idle before
 * reading, and finished only after a successful parse. A parse failure is rethrown as
 * BackupFormatException, so no finished report follows it.
 */
package unnamed

import com.fasterxml.jackson.core.JsonProcessingException
import okio.buffer
import okio.source
import java.io.InputStream
import java.util.zip.ZipInputStream

internal class BackupModelReader(
    private val input: InputStream,
    private val schema: InputStream?,
    private val onProgressChanged: suspend (BackupProgress) -> Unit,
    private val compressed: Boolean
) {

    suspend fun read(): PortalYaml {
        onProgressChanged(BackupProgress(0, BackupStage.NONE, BackupStatus.IDLE))
        var stream = input

        if (compressed) {
            val zis = ZipInputStream(stream)
            // Skip to the backup entry; when it is missing the zip stream is still read from its end
            var nextEntry = zis.nextEntry
            while (nextEntry != null && nextEntry.name != "backup.yaml") {
                nextEntry = zis.nextEntry
            }
            if (nextEntry == null) {
                Log2.e(
                    "Target zip entry '%s' not found",
                    "backup.yaml"
                )
            }
            stream = zis
        }

        // use closes the stream after reading; for zipped input, closing the zip stream also
        // closes the wrapped input.
        val yaml: String = stream.use {
            val text = it.source().buffer().readUtf8()

            if (schema != null) {
                PortalBackupManager.write(schema, text)
            }
            text
        }

        val model: PortalYaml

        // Only Jackson processing errors are wrapped here; I/O errors from reading the text happen
        // earlier and propagate unchanged.
        try {
            model = PortalBackupManager.yamlMapper.readValue(yaml, PortalYaml::class.java)
        } catch (e: JsonProcessingException) {
            throw BackupFormatException(e)
        }

        onProgressChanged(
            BackupProgress(0, BackupStage.FINISHED, BackupStatus.FINISHED)
        )

        return model
    }
}
