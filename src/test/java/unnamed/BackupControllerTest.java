package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A backup started through the controller is written to the chosen storage, and a restore through another controller brings its server in. */
@RunWith(RobolectricTestRunner.class)
public class BackupControllerTest {
    private final List<Object> launched = new ArrayList<>();

    private final ActivityResultLauncher<Object> launcher = new ActivityResultLauncher<Object>() {
        @Override public void launch(Object input, ActivityOptionsCompat options) { launched.add(input); }
        @Override public void unregister() { }
        @Override public ActivityResultContract<Object, ?> getContract() { return null; }
    };

    /** Runs a job off the main thread while the main looper runs what it hands to the main dispatcher. */
    private static void run(Function1<Continuation<? super Object>, Object> job) throws Exception {
        Future<Object> done = Executors.newSingleThreadExecutor().submit(() ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.invoke(c)));
        while (!done.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        done.get();
    }

    @Test
    public void aBackupIsWrittenToTheChosenStorageAndRestored() throws Exception {
        PortalBackupManagerTest managers = new PortalBackupManagerTest();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AppDatabase source = PortalBackupManagerTest.open(activity);
        new PortalDao(source).insert(new EpgSettings(0, "Line", "http://example.test/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
        BackupController backup = new BackupController(activity, managers.manager(source), launcher, launcher);
        run(c -> ModelBackupCoroutineKt.modelBackup(backup, (p, c2) -> Unit.INSTANCE, c));
        assertEquals("Line", ((ServersPayload) launched.get(0)).getServers().get(0).getName());

        File storage = new File(activity.getCacheDir(), "usb");
        storage.mkdirs();
        File file = new File(storage, "mediabox-backup.zip");
        backup.backupUri = Uri.fromFile(file);
        shadowOf(activity.getContentResolver()).registerOutputStream(backup.backupUri, new FileOutputStream(file));
        backup.backupOptions = new BackupOptions(true, Set.of(0), BackupAction.BACKUP);
        run(c -> new BackupWriteJob(backup, (p, c2) -> Unit.INSTANCE).run(c));
        assertTrue(file.length() > 0);
        assertEquals(BackupAction.BACKUP, ((BackupSuccess) launched.get(1)).getItem());

        AppDatabase target = PortalBackupManagerTest.open(activity);
        BackupController restore = new BackupController(activity, managers.manager(target), launcher, launcher);
        FileInputStream in = new FileInputStream(file);
        restore.backupModel = (BackupData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new BackupModelReader(in, null, (p, c2) -> Unit.INSTANCE, true).read(c));
        restore.backupOptions = new BackupOptions(false, Set.of(0), BackupAction.RESTORE);
        run(c -> BackupRestorerKt.restoreBackup(restore, (p, c2) -> Unit.INSTANCE, c));

        assertEquals("Line user", PortalBackupManagerTest.query(target, "select name || ' ' || login from portals"));
        assertEquals(BackupAction.RESTORE, ((BackupSuccess) launched.get(2)).getItem());
        source.close();
        target.close();
    }

    @Test
    public void aStorageThatFailsToWriteOpensTheResultScreenWithTheError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        BackupController backup = new BackupController(activity, new PortalBackupManagerTest().manager(PortalBackupManagerTest.open(activity)),
                launcher, launcher);
        backup.backupModel = new BackupData(1, null, List.of());
        backup.backupOptions = new BackupOptions(false, Set.of(), BackupAction.BACKUP);
        backup.backupUri = Uri.parse("file:///mnt/usb/full.zip");
        shadowOf(activity.getContentResolver()).registerOutputStream(backup.backupUri, new OutputStream() {
            @Override public void write(int b) throws IOException { throw new IOException("No space left"); }
        });
        run(c -> new BackupWriteJob(backup, (p, c2) -> Unit.INSTANCE).run(c));

        BackupFailure failure = (BackupFailure) launched.get(0);
        assertEquals(BackupAction.BACKUP, failure.getItem());
        assertEquals(List.of("No space left"), failure.getDetails().getErrors());
    }
}
