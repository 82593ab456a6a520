package unnamed

import java.nio.file.Path

/** A backup file of the restore file list (BackupFileListView). */
data class BackupFileItem(val path: Path) : Item {
    override fun getId(): Any = path
}
