/*
 * Lists the quatetia-backup-*.zip files directly inside a mount point and its Download folder,
 * skipping any folder that cannot be read, without recursing.
 */
package unnamed

import java.nio.file.DirectoryStream
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

internal fun scanMountBackups(mountPoint: String): List<Path> = listOf(
    Paths.get(mountPoint),
    Paths.get(mountPoint, "Download")
).filter(Files::isReadable)
    .flatMap { base ->
        Files.newDirectoryStream(base, "quatetia-backup-*.zip").use(DirectoryStream<Path>::toList)
    }
