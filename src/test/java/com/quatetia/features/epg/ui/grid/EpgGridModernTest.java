package com.quatetia.features.epg.ui.grid;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.epg.XmlGuide;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AspectRatio;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelRepositoryImpl;
import unnamed.EpgSettings;
import unnamed.LoadChannelsContinuationKt;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.StreamFormat;
import unnamed.ChannelEpgRowBinding;
import unnamed.ChannelEpgState;
import unnamed.EpgCache;
import unnamed.EpgChannel;
import unnamed.EpgJobCache;
import unnamed.EpgRowView;
import unnamed.KeyMapper;
import unnamed.LoadState;
import unnamed.TimeUtils;
import unnamed.TimeWindow;

/**
 * The EPG grid: each channel row loads the window's programmes from the guide, the selected row starts on the
 * programme on air, right steps to the next programme, blue moves the window a day ahead; a channel without a
 * guide stays loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EpgGridModernTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).build();

    @After
    public void close() {
        db.close();
    }

    private static ChannelEpgState row(long id, String name, String epgId) {
        DBChannel channel = new DBChannel(id, 1, 100 + id, "7", (int) id, name, null, null, false, false,
                false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, epgId, null);
        return new ChannelEpgState(new EpgCache(), new EpgJobCache(), new EpgChannel(channel), LoadState.LOADING, new TimeWindow(), 0);
    }

    private static void settle(ChannelEpgState state) throws InterruptedException {
        for (int i = 0; i < 3000 && !state.getCompleted(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheGuideAndMovesThroughProgrammesAndDays() throws Exception {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context, null, null, false);
        }
        Instant now = Instant.now();
        Instant slot = Instant.ofEpochMilli(now.toEpochMilli() / TimeWindow.DURATION * TimeWindow.DURATION);
        // Morning is on air for at least half an hour from now (the row starts on the programme on air when it loads).
        String guide = XmlGuide.guide(
                XmlGuide.programme("ch101", slot.minus(30, ChronoUnit.MINUTES), slot.plus(60, ChronoUnit.MINUTES), "Morning"),
                XmlGuide.programme("ch101", slot.plus(60, ChronoUnit.MINUTES), slot.plus(90, ChronoUnit.MINUTES), "Midday"),
                XmlGuide.programme("ch101", slot.plus(90, ChronoUnit.MINUTES), slot.plus(150, ChronoUnit.MINUTES), "Evening"));
        EpgGridModern grid = new EpgGridModern(context, null);
        grid.setKeyMapper(new KeyMapper());
        grid.database = db;
        grid.timeUtils = new TimeUtils(context);
        grid.epgDataManager = XmlGuide.loader(context, db, guide);
        grid.coroutineScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        grid.onFinishInflate();
        grid.setTimeWindowStart(now);
        assertEquals(slot, grid.getTimeWindow().getStart());
        assertEquals(Duration.ofHours(2), Duration.between(slot, grid.getTimeWindow().getEnd()));

        ChannelEpgState news = row(1, "News", "ch101");
        ChannelEpgState music = row(2, "Music", "ch102");
        grid.setItems(Arrays.asList(news, music));
        grid.refreshRows();
        settle(news);
        grid.notifySelectionChanged();
        settle(news);

        assertEquals(LoadState.COMPLETE, news.getEpgStatus());
        assertEquals("Morning", grid.getSelectedProgramOrNull().getName());
        grid.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        ShadowLooper.idleMainLooper();
        assertEquals("Midday", grid.getSelectedProgramOrNull().getName());

        // The channel without programmes in the guide keeps its loading message.
        ChannelEpgRowBinding musicRow = (ChannelEpgRowBinding) ((EpgRowView) grid.getRows().get(1)).getBinding();
        assertEquals(LoadState.LOADING, music.getEpgStatus());
        assertEquals("Loading programme guide…", ((TextView) musicRow.statusText).getText().toString());

        grid.onKeyDown(KeyEvent.KEYCODE_PROG_BLUE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
        assertEquals(slot.plus(1, ChronoUnit.DAYS), grid.getTimeWindow().getStart());
        assertEquals(0, news.getSelectedProgramIndex());
    }

    @Test
    public void aCategoryFillsTheGridAndItsRemindersAreMarked() throws Exception {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context, null, null, false);
        }
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        ChannelRepositoryImpl repository = new ChannelRepositoryImpl(null, db, () -> portals);
        for (int n = 1; n <= 2; n++) {
            ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 100 + n, "10", n, n == 1 ? "News" : "Music", null, null,
                    false, false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch10" + n, null), false);
        }
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        categories.insert(new Category(0, line.id, "-1", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false, false, null, null,
                false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        Category all = categories.getCategory(1, line.id, "-1");
        Instant slot = Instant.ofEpochMilli(Instant.now().toEpochMilli() / TimeWindow.DURATION * TimeWindow.DURATION);
        // A reminder on the second programme of channel 102 (the portal's id of Music).
        db.getOpenHelper().getWritableDatabase().execSQL("insert into reminders (portal_id, type, channel_id, program_name, `from`, `to`)"
                + " values (?, 1, 102, 'Charts', ?, ?)", new Object[] {line.id,
                slot.plus(30, ChronoUnit.MINUTES).toEpochMilli(), slot.plus(90, ChronoUnit.MINUTES).toEpochMilli()});
        String guide = XmlGuide.guide(
                XmlGuide.programme("ch102", slot.minus(30, ChronoUnit.MINUTES), slot.plus(30, ChronoUnit.MINUTES), "Hits"),
                XmlGuide.programme("ch102", slot.plus(30, ChronoUnit.MINUTES), slot.plus(90, ChronoUnit.MINUTES), "Charts"));
        EpgGridModern grid = new EpgGridModern(context, null);
        grid.setKeyMapper(new KeyMapper());
        grid.database = db;
        grid.channelRepository = repository;
        grid.timeUtils = new TimeUtils(context);
        grid.epgDataManager = XmlGuide.loader(context, db, guide);
        grid.coroutineScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        grid.onFinishInflate();
        grid.setTimeWindowStart(slot);
        DBChannel music = repository.getChannelByPortalAndChannelId(line.id, 102);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> LoadChannelsContinuationKt.loadChannels(grid, all, music, c));
        ChannelEpgState musicRow = (ChannelEpgState) grid.getSelectedItemOrNull();
        settle(musicRow);

        assertEquals(2, grid.getItems().size());
        assertEquals("Music", musicRow.getName());
        assertEquals(Arrays.asList(false, true), Arrays.asList(musicRow.getPrograms().get(0).getHasReminder(),
                musicRow.getPrograms().get(1).getHasReminder()));
        db.close();
    }
}
