package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity;
import com.softbox.iptv.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.FileEntry;
import unnamed.FileViewHolder;
import unnamed.M3uFileListAdapter;

/** The file list walks from the storages into a folder (listing folders and .m3u files only) and answers the picked playlist's path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class SelectM3uFileTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private static List<String> rows(SelectM3uFileActivity screen, String wanted) throws InterruptedException {
        M3uFileListAdapter adapter = screen.binding.fileList.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 200 && !names.contains(wanted); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            names.clear();
            if (!adapter.getDirectoryStack().isEmpty()) {
                for (FileEntry entry : adapter.getDirectoryStack().peek().getFiles()) {
                    names.add(entry.getName());
                }
            }
        }
        return names;
    }

    private static void click(SelectM3uFileActivity screen, String name) throws InterruptedException {
        // The row, once the list is laid out with it.
        for (int i = 0; i < 200; i++) {
            FileViewHolder row = (FileViewHolder) screen.binding.fileList.findViewHolderForAdapterPosition(rows(screen, name).indexOf(name));
            if (row != null && row.getItem().getName().equals(name)) {
                row.itemView.performClick();
                return;
            }
        }
    }

    @Test
    public void picksAPlaylistFromAStorage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File root = storage.getRoot();
        File playlist = new File(storage.newFolder("lists"), "tv.m3u");
        Files.writeString(playlist.toPath(), "#EXTM3U\n");
        storage.newFile("notes.txt");
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolume("usb", root, root, "USB",
                false, true, false, false, false, 0, Process.myUserHandle(), null, null, Environment.MEDIA_MOUNTED));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SelectM3uFileActivity screen = Robolectric.buildActivity(SelectM3uFileActivity.class).setup().get();

        click(screen, "USB");
        assertEquals(List.of("..", "lists"), rows(screen, "lists"));
        click(screen, "lists");
        click(screen, "tv.m3u");

        assertEquals(playlist.getAbsolutePath(), shadowOf(screen).getResultIntent().getStringExtra("path"));
    }

    /** A playlist named in capitals, as FAT storages often name it, is listed and picked like a lower-case one. */
    @Test
    public void picksAPlaylistWithAnUpperCaseExtension() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File root = storage.getRoot();
        File playlist = new File(storage.newFolder("lists"), "TV.M3U");
        Files.writeString(playlist.toPath(), "#EXTM3U\n");
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolume("usb", root, root, "USB",
                false, true, false, false, false, 0, Process.myUserHandle(), null, null, Environment.MEDIA_MOUNTED));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SelectM3uFileActivity screen = Robolectric.buildActivity(SelectM3uFileActivity.class).setup().get();

        click(screen, "USB");
        click(screen, "lists");
        assertEquals(List.of("..", "TV.M3U"), rows(screen, "TV.M3U"));
        click(screen, "TV.M3U");

        assertEquals(playlist.getAbsolutePath(), shadowOf(screen).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void aRefusedStoragePermissionSaysSoAndCloses() {
        Application app = ApplicationProvider.getApplicationContext();
        SelectM3uFileActivity screen = Robolectric.buildActivity(SelectM3uFileActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.select_m3u_file_no_storage_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAllFilesAccessItOpensTheSystemSetting() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        SelectM3uFileActivity screen = Robolectric.buildActivity(SelectM3uFileActivity.class).setup().get();

        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void backFromTheSystemSettingWithoutAllFilesAccessItSaysSoAndCloses() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ActivityController<SelectM3uFileActivity> controller = Robolectric.buildActivity(SelectM3uFileActivity.class).setup();
        SelectM3uFileActivity screen = controller.get();
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", shadowOf(screen).getNextStartedActivity().getAction());

        // The user leaves the setting without granting the access.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(app.getString(R.string.select_m3u_file_no_storage_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
