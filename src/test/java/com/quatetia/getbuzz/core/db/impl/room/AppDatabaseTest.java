package com.quatetia.getbuzz.core.db.impl.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void newDatabaseHasTheSeededSettingsRowThatTheSettingsDaoUpdates() {
        AppDatabase db = open();
        SettingsDao settings = db.getSettingsDao();
        androidx.sqlite.db.SupportSQLiteStatement statement = settings.themeIdPool.acquire();
        statement.bindLong(1, 3);
        assertEquals(1, statement.executeUpdateDelete());
        settings.themeIdPool.release(statement);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        try (Cursor c = sql.query("select theme_id, player_id, timeshift_cache_size from settings where id = ?", new Object[]{1})) {
            assertTrue(c.moveToFirst());
            assertEquals(3, c.getInt(0));
            assertEquals("exo", c.getString(1));
            assertEquals(2147483648L, c.getLong(2));
        }
        db.close();
    }

    @Test
    public void reopeningKeepsTheOneSettingsRow() {
        open().close();
        AppDatabase db = open();
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query("select count(*) from settings")) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
        db.close();
    }
}
