package com.softbox.iptv.backups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.features.backups.ui.BackupResultActivity;
import com.quatetia.features.backups.ui.popup.BackupFileListActivity;
import com.quatetia.features.backups.ui.views.BackupFileListView;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Path;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Triple;
import unnamed.ActivityBackupResultBinding;
import unnamed.AndroidInjectorHost;
import unnamed.BackupAction;
import unnamed.BackupErrors;
import unnamed.BackupFailure;
import unnamed.BackupFileListContract;
import unnamed.BackupResultContract;
import unnamed.BackupSuccess;
import unnamed.Injector;
import unnamed.BackupFileItem;
import unnamed.KeyMapper;
import unnamed.ParcelableItem;

/** The backup screens: the restore file list, and the result (what a backup or restore covered, or why it failed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackupScreensTest.HostApp.class)
public class BackupScreensTest {

    public static class HostApp extends Application implements AndroidInjectorHost {
        @Override
        public Injector androidInjector() {
            return instance -> {
                if (instance instanceof BackupFileListActivity) ((BackupFileListActivity) instance).keyMapper = new KeyMapper();
            };
        }
    }

    private static ActivityBackupResultBinding show(ParcelableItem result) throws Exception {
        Intent intent = new BackupResultContract().createIntent(ApplicationProvider.getApplicationContext(), result);
        BackupResultActivity activity = Robolectric.buildActivity(BackupResultActivity.class, intent).setup().get();
        java.lang.reflect.Field binding = BackupResultActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (ActivityBackupResultBinding) binding.get(activity);
    }

    @Test
    public void namesWhatTheBackupHolds() throws Exception {
        ActivityBackupResultBinding screen = show(new BackupSuccess(BackupAction.BACKUP, new Triple<>(true, false, true)));
        assertEquals("Backup completed title", screen.title.getText().toString());
        assertEquals("The backup holds Backup item preferences and Backup item favorites.", screen.message.getText().toString());
    }

    @Test
    public void aFailedRestoreShowsItsFirstFiveErrorsOrOnlyItsTitle() throws Exception {
        ActivityBackupResultBinding screen = show(new BackupFailure(BackupAction.RESTORE, new BackupErrors(Arrays.asList("a", "b", "c", "d", "e", "f"))));
        assertEquals("Restore backup failed title", screen.title.getText().toString());
        assertEquals("a\nb\nc\nd\ne", screen.message.getText().toString());

        screen = show(new BackupFailure(BackupAction.BACKUP, new BackupErrors(Collections.emptyList())));
        assertEquals(View.GONE, screen.message.getVisibility());
    }

    @Test
    public void aSuccessThatRestoredNothingIsRefused() {
        Exception e = assertThrows(IllegalStateException.class, () -> show(new BackupSuccess(BackupAction.RESTORE, new Triple<>(false, false, false))));
        assertTrue(e.getMessage().contains("No items were restored"));
    }

    @Test
    public void theFileListOffersTheMountsBackupsNewestPathFirstAndAnswersTheChosenOne() throws Exception {
        Path mount = Files.createTempDirectory("mount");
        Files.createDirectory(mount.resolve("Download"));
        Files.createFile(mount.resolve("quatetia-backup-20261216_101112.zip"));
        Files.createFile(mount.resolve("Download").resolve("quatetia-backup-2026-12-15T08_09_10.123.zip"));
        Files.createFile(mount.resolve("notes.txt"));
        Intent intent = new BackupFileListContract().createIntent(ApplicationProvider.getApplicationContext(), mount.toString());
        BackupFileListActivity activity = Robolectric.buildActivity(BackupFileListActivity.class, intent).setup().get();
        BackupFileListView list = activity.findViewById(com.softbox.iptv.R.id.backup_file_list);
        for (int i = 0; i < 100 && list.getSize() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getSize());
        assertEquals(mount.resolve("quatetia-backup-20261216_101112.zip"), ((BackupFileItem) list.getItemAt(0)).getPath());
        assertEquals("Wednesday, 16 December 2026, 10:11:12", ((TextView) list.getRows().get(0)).getText().toString());
        assertEquals("Tuesday, 15 December 2026, 08:09:10", ((TextView) list.getRows().get(1)).getText().toString());

        list.notifyItemClicked(list.getItemAt(1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(android.net.Uri.fromFile(mount.resolve("Download").resolve("quatetia-backup-2026-12-15T08_09_10.123.zip").toFile()),
                new BackupFileListContract().parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent()));
    }
}
