package unnamed

import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes a backup as YAML with [PortalBackupManager.yamlMapper]; compressed, as the zip entry
 * backup.yaml that BackupModelReader reads back. Reports each server written.
 */
class PortalYamlWriter {
    suspend fun writeBackup(output: OutputStream, backup: BackupData, compressed: Boolean, progress: suspend (BackupProgress) -> Unit) {
        val zip = if (compressed) ZipOutputStream(output).also { it.putNextEntry(ZipEntry("backup.yaml")) } else null
        val generator = PortalBackupManager.yamlMapper.createGenerator(zip ?: output)
        PortalBackupManager.yamlMapper.writeValue(generator, backup)
        val servers = backup.servers.orEmpty()
        servers.indices.forEach { progress(BackupProgress(ProgressMath.percent(servers.size, it), BackupStage.SERVERS, BackupStatus.WORKING)) }
        zip?.closeEntry()
        zip?.finish()
    }
}
