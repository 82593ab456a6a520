package com.quatetia.getbuzz.core.db.impl.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConfigurationStateHolder;
import unnamed.PlayerId;
import unnamed.StorageDirectory;

/** The app database as Room builds it from AppDatabase_Impl with the app's DbCallback. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private AppDatabase open() {
        return Room.databaseBuilder(context, AppDatabase.class, "app-test.db")
                .addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries()
                .build();
    }

    @Test
    public void newDatabaseHoldsTheSettingsRowThatConfigurationStateHolderReads() {
        AppDatabase db = open();
        ConfigurationStateHolder holder = new ConfigurationStateHolder(db);
        assertEquals(1L, holder.settings.id);
        assertEquals(PlayerId.EXO, holder.settings.playerId);
        assertEquals(2147483648L, holder.settings.timeshiftCacheSize);
        assertTrue(holder.settings.isFirstStart);
        db.close();
    }

    @Test
    public void settingsWrittenByTheHolderAreThereAfterReopening() {
        AppDatabase db = open();
        ConfigurationStateHolder holder = new ConfigurationStateHolder(db);
        holder.setVodPlayerId(PlayerId.VLC);
        holder.setDownloadStorage(new StorageDirectory("/sdcard/dl"), true);
        holder.setDownloadStorage(new StorageDirectory(null), true); // null keeps the stored path
        db.close();

        db = open();
        ConfigurationStateHolder reread = new ConfigurationStateHolder(db);
        assertEquals(PlayerId.VLC, reread.settings.vodPlayerId);
        assertEquals("/sdcard/dl", reread.settings.downloadStorage.getPath());
        db.close();
    }

    @Test
    public void missingSettingsRowIsRefused() {
        AppDatabase db = open();
        db.getOpenHelper().getWritableDatabase().execSQL("delete from settings");
        assertThrows(IllegalArgumentException.class, () -> new ConfigurationStateHolder(db));
        db.close();
    }

    @Test
    public void openingTurnsOnIncrementalVacuum() {
        AppDatabase db = open();
        try (android.database.Cursor c = db.getOpenHelper().getWritableDatabase().query("PRAGMA auto_vacuum")) {
            c.moveToFirst();
            assertEquals(2, c.getInt(0)); // 2 = INCREMENTAL
        }
        db.close();
    }
}
