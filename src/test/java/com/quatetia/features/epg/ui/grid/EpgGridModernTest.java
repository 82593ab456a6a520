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
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AspectRatio;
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
        for (int i = 0; i < 300 && !state.getCompleted(); i++) {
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
        String guide = XmlGuide.guide(
                XmlGuide.programme("ch101", slot.minus(30, ChronoUnit.MINUTES), slot.plus(30, ChronoUnit.MINUTES), "Morning"),
                XmlGuide.programme("ch101", slot.plus(30, ChronoUnit.MINUTES), slot.plus(90, ChronoUnit.MINUTES), "Midday"),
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
}
