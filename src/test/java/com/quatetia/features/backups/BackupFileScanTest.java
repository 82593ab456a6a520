package com.quatetia.features.backups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MountBackupScannerKt;

/** Listing the backup files of a storage, as the backup file list does. */
@RunWith(RobolectricTestRunner.class)
public class BackupFileScanTest {
    @Rule
    public TemporaryFolder mount = new TemporaryFolder();

    @Test
    public void listsBackupsOfTheMountAndItsDownloadFolder() throws Exception {
        mount.newFile("quatetia-backup-2026-12-01.zip");
        mount.newFile("notes.zip");
        File download = mount.newFolder("Download");
        new File(download, "quatetia-backup-2026-12-10.zip").createNewFile();

        List<String> names = new ArrayList<>();
        for (Path path : MountBackupScannerKt.scanMountBackups(mount.getRoot().getPath())) {
            names.add(path.getFileName().toString());
        }
        Collections.sort(names);
        assertEquals(List.of("quatetia-backup-2026-12-01.zip", "quatetia-backup-2026-12-10.zip"), names);
    }

    @Test
    public void aMissingMountGivesNoFiles() {
        String missing = new File(mount.getRoot(), "unmounted").getPath();
        assertTrue(MountBackupScannerKt.scanMountBackups(missing).isEmpty());
    }
}
