package com.softbox.iptv.menu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.features.menu.ui.FragmentDownloadStorageList;
import com.quatetia.features.menu.ui.FragmentTimeshiftStorageList;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ConfigurationStateHolder;
import unnamed.StorageInfo;
import unnamed.StorageSettingsSaveContinuation;
import unnamed.StorageType;
import unnamed.TimeshiftStorageUpdate;

/** The download and timeshift storage screens each save the chosen volume to their own folder setting. */
@RunWith(RobolectricTestRunner.class)
public class StorageSettingsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppDatabase db;
    private ConfigurationStateHolder settings;

    @Before
    public void open() {
        db = Room.databaseBuilder(context, AppDatabase.class, "storage-test.db")
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        settings = new ConfigurationStateHolder(db);
    }

    @After
    public void close() {
        db.close();
    }

    private View rowFor(String mountPoint) {
        View row = new View(context);
        row.setTag(new StorageInfo(StorageType.REMOVABLE, true, mountPoint, mountPoint, "1234-5678", null,
                "USB drive", true, false, false, "mounted", 8L << 30, 4L << 30));
        return row;
    }

    @Test
    public void downloadStorageChoiceChangesOnlyTheDownloadFolder() {
        String timeshift = settings.settings.timeshiftStorage.getPath();
        FragmentDownloadStorageList screen = new FragmentDownloadStorageList();
        screen.settingsRepository = settings;
        new StorageSettingsSaveContinuation(screen, rowFor("/storage/usb1")).invoke();

        ConfigurationStateHolder reread = new ConfigurationStateHolder(db);
        assertEquals("/storage/usb1", reread.settings.downloadStorage.getPath());
        assertEquals(timeshift, reread.settings.timeshiftStorage.getPath());
    }

    @Test
    public void timeshiftStorageChoiceChangesOnlyTheTimeshiftFolder() throws Exception {
        String download = settings.settings.downloadStorage.getPath();
        FragmentTimeshiftStorageList screen = new FragmentTimeshiftStorageList();
        screen.settingsRepository = settings;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new TimeshiftStorageUpdate(screen, rowFor("/storage/usb2")).invoke(scope, cont));

        ConfigurationStateHolder reread = new ConfigurationStateHolder(db);
        assertEquals("/storage/usb2", reread.settings.timeshiftStorage.getPath());
        assertEquals(download, reread.settings.downloadStorage.getPath());
    }
}
