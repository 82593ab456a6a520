package com.valneza.launcher.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.InstalledAppsTask;
import unnamed.LauncherApp;

/** The launcher database as Room builds it from LauncherDatabase_Impl. */
@RunWith(RobolectricTestRunner.class)
public class LauncherDatabaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static LauncherApp app(String packageName, String name) {
        return new LauncherApp(0L, packageName, name, 1, "1.0", 0, 0, 0, false, 0, 0L);
    }

    private static List<String> packages(List<LauncherApp> apps) {
        List<String> names = new ArrayList<>();
        for (LauncherApp app : apps) names.add(app.getPackageName());
        return names;
    }

    @Test
    public void favouritesKeepTheOrderTheyWereAddedAndMovedIn() {
        LauncherDatabase db = Room.inMemoryDatabaseBuilder(context, LauncherDatabase.class).allowMainThreadQueries().build();
        InstalledAppsTask apps = db.getInstalledAppDao();
        apps.insertOrUpdate(Arrays.asList(app("a.tv", "A"), app("b.tv", "B"), app("c.tv", "C")));
        apps.setFavorite("c.tv", true);
        apps.setFavorite("a.tv", true);
        apps.setFavorite("b.tv", true);
        apps.setFavorite("c.tv", true); // already a favourite: keeps its place
        assertEquals(Arrays.asList("c.tv", "a.tv", "b.tv"), packages(apps.getFavorites()));

        apps.updatePosition(5, "c.tv");
        apps.setFavorite("a.tv", false);
        assertEquals(Arrays.asList("b.tv", "c.tv"), packages(apps.getFavorites()));

        // An update of a stored app keeps its favourite mark and place.
        apps.insertOrUpdate(Arrays.asList(app("b.tv", "B2")));
        assertEquals("B2", apps.getFavorites().get(0).getAppName());
        db.close();
    }

    @Test
    public void oldDatabaseIsMigratedKeepingItsApps() {
        File file = context.getDatabasePath("launcher-test.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE installed_apps (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, package_name TEXT NOT NULL, app_name TEXT)");
        old.execSQL("INSERT INTO installed_apps (package_name, app_name) VALUES ('a.tv', 'A')");
        old.setVersion(1);
        old.close();

        LauncherDatabase db = Room.databaseBuilder(context, LauncherDatabase.class, "launcher-test.db").allowMainThreadQueries().build();
        db.getInstalledAppDao().setFavorite("a.tv", true);
        assertEquals(Arrays.asList("a.tv"), packages(db.getInstalledAppDao().getFavorites()));
        db.getSettingsDao().setBackgroundPath("/data/bg.png");
        db.close();
    }

    @Test
    public void versionWithoutMigrationPathIsRefused() {
        File file = context.getDatabasePath("launcher-v4.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.setVersion(4);
        old.close();
        LauncherDatabase db = Room.databaseBuilder(context, LauncherDatabase.class, "launcher-v4.db").allowMainThreadQueries().build();
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> db.getInstalledAppDao().getFavorites());
        assertTrue(e.getMessage(), e.getMessage().contains("from 4 to 8"));
    }
}
