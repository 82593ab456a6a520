package com.quatetia.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AndroidInjectorHost;
import unnamed.Download;
import unnamed.DownloadItemView;
import unnamed.DownloadItemViewModel;
import unnamed.DownloadStatus;
import unnamed.DownloadType;
import unnamed.FileDownloadRepository;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The catch-up downloads screen: lists the catch-up programmes saved by DownloadService, and says so when there are none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CatchUpDownloadsActivityTest.HostApp.class)
public class CatchUpDownloadsActivityTest {

    /** The host's part: the database, and what the app component injects into the screen. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        FileDownloadRepository repository;

        @Override
        public void onCreate() {
            super.onCreate();
            Fresco.initialize(this, null, null, false);
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                    .allowMainThreadQueries().build();
            repository = new FileDownloadRepository(db);
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                CatchUpDownloadsActivity activity = (CatchUpDownloadsActivity) instance;
                activity.playbackSettings = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DARK_BLUE);
                    }

                    @Override
                    public void setTheme(ThemeColor theme) {
                    }
                });
                activity.keyMapper = new KeyMapper();
                activity.downloadRepositoryLazy = () -> repository;
            };
        }
    }

    private HostApp app() {
        return (HostApp) androidx.test.core.app.ApplicationProvider.getApplicationContext();
    }

    @After
    public void closeDb() {
        app().db.close();
    }

    private void store(DownloadType type, String name) {
        LocalDateTime start = LocalDateTime.of(2026, 12, 16, 20, 0);
        app().repository.insert(new Download(0, type, 5, name, "{}", 0, "http://127.0.0.1/" + name,
                Paths.get("/tmp/" + name), 1000, 1000, DownloadStatus.SUCCESSFUL, start, start, start.plusMinutes(30)));
    }

    /** The list is read off the main thread: waits for it to show. */
    private CatchUpDownloadsActivity openAndWait(int rows) throws InterruptedException {
        CatchUpDownloadsActivity activity = Robolectric.buildActivity(CatchUpDownloadsActivity.class).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (activity.requireBinding().downloadList.getSize() >= rows && i > 2) break;
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void listsTheCatchUpDownloadsOnly() throws Exception {
        store(DownloadType.CATCHUP, "Evening News");
        store(DownloadType.MOVIE, "Heat");

        CatchUpDownloadsActivity activity = openAndWait(1);

        assertEquals(1, activity.requireBinding().downloadList.getSize());
        DownloadItemView row = (DownloadItemView) activity.requireBinding().downloadList.getRows().get(0);
        assertEquals("Evening News", row.binding.nameText.getText().toString());
        // The device (en-US) uses the 12-hour clock, and so does the row.
        assertEquals("2026-12-16 08:30 PM", row.binding.endTimeText.getText().toString());
    }

    @Test
    public void withNoCatchUpDownloadsTheScreenSaysSo() throws Exception {
        store(DownloadType.MOVIE, "Heat");

        CatchUpDownloadsActivity activity = openAndWait(1);

        assertEquals(0, activity.requireBinding().downloadList.getSize());
        assertTrue(activity.requireBinding().downloadList.listModel.isListEmpty());
        assertEquals(View.VISIBLE, activity.requireBinding().downloadList.binding.emptyText.getVisibility());
    }

    @Test
    public void anEmptyListLeavesNoRowSelected() throws Exception {
        CatchUpDownloadsActivity activity = openAndWait(0);
        LocalDateTime start = LocalDateTime.of(2026, 12, 16, 20, 0);
        activity.requireBinding().downloadList.setSelectedModel(new DownloadItemViewModel(new Download(7, DownloadType.CATCHUP, 5,
                "Gone", "{}", 0, "http://127.0.0.1/gone", Paths.get("/tmp/gone"), 1000, 1000, DownloadStatus.SUCCESSFUL,
                start, start, start.plusMinutes(30)), false));

        // Reading the list again finds none: OnListEmptyAction selects no row.
        activity.loadDownloads();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int i = 0; i < 50 && activity.requireBinding().downloadList.getSelectedModel() != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertNull(activity.requireBinding().downloadList.getSelectedModel());
    }
}
