package com.softbox.iptv.backups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.SoftBoxApp;
import com.quatetia.features.backups.ui.BackupActivity;
import com.quatetia.features.backups.ui.popup.BackupConfigurationActivity;
import com.quatetia.features.backups.ui.popup.BackupFileListActivity;
import com.quatetia.features.backups.ui.views.BackupFileListView;
import com.softbox.iptv.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.EnumSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import unnamed.BackupAction;
import unnamed.BackupFailure;
import unnamed.BackupSuccess;
import unnamed.PortalRepository;
import unnamed.ResourceKey;
import unnamed.ServersPayload;

/**
 * The backup screen as the app opens it (the configuration page's backups item), on the app's own graph: a backup
 * of the chosen servers is written on the USB storage; a restore lists it, reads it and brings the chosen server
 * back; a file that is not a backup opens the result screen with the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private SoftBoxApp app;
    private PortalRepository portals;
    private File usb;

    @Before
    public void start() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        portals = (PortalRepository) app.portalRepositoryLazy.get();
        // The first start stores its four playlists: the servers to back up.
        waitFor(() -> count() == 4);
        usb = Files.createTempDirectory("usb").toFile();
        // The device's shared storage (the first page checks the app's access to it).
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("usb", usb, "USB drive", Process.myUserHandle(), "mounted").setIsRemovable(true).build());
    }

    @After
    public void stop() {
        worker.shutdownNow();
    }

    private int count() {
        try {
            return worker.submit((Callable<Integer>) () -> portals.countByApiTypes(EnumSet.of(ResourceKey.M3U8))).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static ShadowActivity.IntentForResult nextRequest(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (request[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertNotNull(request[0]);
        return request[0];
    }

    /** The storage page: the USB storage is chosen by default; its action button goes on. */
    private static void onUsbStorage(BackupActivity screen) throws InterruptedException {
        waitFor(() -> screen.findViewById(R.id.storage) != null
                && "USB drive".contentEquals(((TextView) screen.findViewById(R.id.storage)).getText()));
        assertEquals("USB drive", ((TextView) screen.findViewById(R.id.storage)).getText().toString());
        screen.findViewById(R.id.btn_action).performClick();
    }

    /** The configuration dialog opened by [request]: settings off, the first server only (or all), then its summary's next. */
    private static void configure(BackupActivity screen, ShadowActivity.IntentForResult request, boolean all) throws InterruptedException {
        BackupConfigurationActivity dialog = Robolectric.buildActivity(BackupConfigurationActivity.class, request.intent).setup().get();
        dialog.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.quatetia.features.backups.ui.views.BackupServerList servers = dialog.findViewById(R.id.servers);
        waitFor(() -> servers.getSize() == 4);
        if (all) {
            dialog.findViewById(R.id.btn_select_all).performClick();
        } else {
            servers.notifyItemClicked(servers.getItemAt(0));
        }
        dialog.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_next).performClick();
        assertTrue(dialog.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    /** Restore on the first page, the USB storage, then the file list's first file. */
    private static void chooseFileToRestore(BackupActivity screen) throws InterruptedException {
        screen.findViewById(R.id.second_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        onUsbStorage(screen);
        ShadowActivity.IntentForResult request = nextRequest(screen);
        assertEquals(BackupFileListActivity.class.getName(), request.intent.getComponent().getClassName());
        BackupFileListActivity list = Robolectric.buildActivity(BackupFileListActivity.class, request.intent).setup().get();
        BackupFileListView files = list.findViewById(R.id.backup_file_list);
        waitFor(() -> files.getSize() == 1);
        files.notifyItemClicked(files.getItemAt(0));
        shadowOf(screen).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void aBackupWrittenOnTheUsbStorageIsListedAndRestored() throws Exception {
        BackupActivity screen = Robolectric.buildActivity(BackupActivity.class).setup().get();
        screen.findViewById(R.id.first_button).performClick();
        ShadowActivity.IntentForResult request = nextRequest(screen);
        assertEquals(BackupAction.BACKUP, ((ServersPayload) request.intent.getParcelableExtra("args")).getAction());
        configure(screen, request, true);
        onUsbStorage(screen);
        Intent result = nextRequest(screen).intent;
        BackupSuccess written = result.getParcelableExtra("args");
        assertEquals(BackupAction.BACKUP, written.getItem());
        File[] backups = usb.listFiles((dir, name) -> name.startsWith("quatetia-backup-") && name.endsWith(".zip"));
        assertEquals(1, backups.length);
        assertTrue(backups[0].length() > 0);

        BackupActivity restore = Robolectric.buildActivity(BackupActivity.class).setup().get();
        chooseFileToRestore(restore);
        request = nextRequest(restore);
        assertEquals(BackupAction.RESTORE, ((ServersPayload) request.intent.getParcelableExtra("args")).getAction());
        configure(restore, request, false);
        BackupSuccess restored = nextRequest(restore).intent.getParcelableExtra("args");
        assertEquals(BackupAction.RESTORE, restored.getItem());
        assertEquals(5, count());
    }

    @Test
    public void aFileThatIsNotABackupOpensTheResultScreenWithTheFailure() throws Exception {
        Files.writeString(new File(usb, "quatetia-backup-20261216_101112.zip").toPath(), "not a backup");
        BackupActivity screen = Robolectric.buildActivity(BackupActivity.class).setup().get();
        chooseFileToRestore(screen);
        BackupFailure failure = nextRequest(screen).intent.getParcelableExtra("args");
        assertEquals(BackupAction.RESTORE, failure.getItem());
        assertEquals(4, count());
    }

    @Test
    public void aStorageRemovedBeforeTheBackupLeavesNoneChosenAndTheBackupDoesNothing() throws Exception {
        BackupActivity screen = Robolectric.buildActivity(BackupActivity.class).setup().get();
        screen.findViewById(R.id.first_button).performClick();
        configure(screen, nextRequest(screen), true);
        waitFor(() -> screen.findViewById(R.id.storage) != null
                && "USB drive".contentEquals(((TextView) screen.findViewById(R.id.storage)).getText()));
        TextView storage = screen.findViewById(R.id.storage);
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_REMOVED, android.net.Uri.fromFile(usb)));
        waitFor(() -> storage.getText().length() == 0);
        assertEquals("", storage.getText().toString());
        screen.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(0, usb.listFiles().length);
    }

    @Test
    public void aStorageRemovedBeforeTheRestoreLeavesNoneChosenAndTheRestoreDoesNothing() throws Exception {
        BackupActivity screen = Robolectric.buildActivity(BackupActivity.class).setup().get();
        screen.findViewById(R.id.second_button).performClick();
        waitFor(() -> screen.findViewById(R.id.storage) != null
                && "USB drive".contentEquals(((TextView) screen.findViewById(R.id.storage)).getText()));
        TextView storage = screen.findViewById(R.id.storage);
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_REMOVED, android.net.Uri.fromFile(usb)));
        waitFor(() -> storage.getText().length() == 0);
        screen.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
