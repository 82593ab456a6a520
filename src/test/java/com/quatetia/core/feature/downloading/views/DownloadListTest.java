package com.quatetia.core.feature.downloading.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Download;
import unnamed.DownloadItemView;
import unnamed.DownloadItemViewModel;
import unnamed.DownloadOverrides;
import unnamed.DownloadStatus;
import unnamed.DownloadType;
import unnamed.FileDownloadRepository;
import unnamed.Item;

/** The downloads list: the stored downloads of one type, newest first, each row with its progress. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppDatabase db;
    private FileDownloadRepository repository;
    private DownloadList list;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries()
                .build();
        repository = new FileDownloadRepository(db);
        // The list shows in a window, as on its screen: bindings run once their views are attached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new DownloadList(activity, null);
        list.onFinishInflate();
        activity.setContentView(list);
        list.downloadRepositoryLazy = () -> repository;
    }

    @After
    public void tearDown() {
        db.close();
    }

    private void insert(DownloadType type, String name, int updatedMinute, DownloadStatus status) {
        LocalDateTime start = LocalDateTime.of(2026, 12, 16, 12, 0);
        repository.insert(new Download(0, type, updatedMinute, name, "{}", 0, "http://127.0.0.1/" + name,
                Paths.get("/tmp/" + name), 2000, 1000, status, start, start.plusMinutes(updatedMinute), null));
    }

    private void show(DownloadType type) {
        List<Item> rows = new ArrayList<>();
        for (Download download : list.loadDownloads(type)) {
            rows.add(new DownloadItemViewModel(download, true));
        }
        list.setItems(rows);
        list.refreshLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private DownloadItemView row(int index) {
        return (DownloadItemView) list.getRows().get(index);
    }

    @Test
    public void showsTheMoviesNewestFirstWithTheirProgress() {
        insert(DownloadType.MOVIE, "Heat", 1, DownloadStatus.SUCCESSFUL);
        insert(DownloadType.MOVIE, "Ronin", 3, DownloadStatus.RUNNING);
        insert(DownloadType.MOVIE, "Alien", 2, DownloadStatus.FAILED);
        insert(DownloadType.CATCHUP, "News", 9, DownloadStatus.SUCCESSFUL);

        show(DownloadType.MOVIE);

        assertEquals(3, list.getSize());
        assertEquals("Ronin", row(0).binding.nameText.getText().toString());
        assertEquals("Alien", row(1).binding.nameText.getText().toString());
        assertEquals("Heat", row(2).binding.nameText.getText().toString());
        assertEquals("RUNNING 1.00 kB / 2.00 kB", row(0).binding.progressText.getText().toString());
        assertEquals("2026-12-16 12:00", row(0).binding.startTimeText.getText().toString());
        assertEquals("N/A", row(0).binding.endTimeText.getText().toString());
        assertEquals(View.GONE, list.binding.emptyText.getVisibility());
    }

    @Test
    public void withNoDownloadsOfTheTypeTheListSaysSo() {
        insert(DownloadType.CATCHUP, "News", 9, DownloadStatus.SUCCESSFUL);

        show(DownloadType.MOVIE);

        assertTrue(list.listModel.isListEmpty());
        assertEquals(View.VISIBLE, list.binding.emptyText.getVisibility());
    }

    @Test
    public void aRunningDownloadsReportReplacesTheStoredProgressInItsRow() {
        insert(DownloadType.MOVIE, "Ronin", 3, DownloadStatus.RUNNING);
        show(DownloadType.MOVIE);
        DownloadItemViewModel model = (DownloadItemViewModel) list.getItems().get(0);

        model.setOverrides(new DownloadOverrides(DownloadStatus.FAILED, 0, 2000, LocalDateTime.of(2026, 12, 16, 12, 5)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("FAILED 0 B / 2.00 kB", row(0).binding.progressText.getText().toString());
        assertEquals("2026-12-16 12:05", row(0).binding.endTimeText.getText().toString());
        assertEquals(0, row(0).binding.progressBar.getProgress());
    }
}
