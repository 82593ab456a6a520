package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.ApiResolver;
import org.robolectric.shadows.ShadowToast;

import unnamed.AspectRatio;
import unnamed.SetReminderCoroutineKt;
import unnamed.MovieRepository2;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelRepositoryImpl;
import unnamed.EpgLoader;
import unnamed.EpgSettings;
import unnamed.PortalDao;
import unnamed.ProgramEpgMenuArgs;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/** The EPG grid's item menu: a reminder set on a coming programme is stored and shown as set; none on one that has started. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EpgTestApp.class)
public class EpgGridItemMenuActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final PvrManagerImpl pvr = new PvrManagerImpl(context);
    private final Instant hour = Instant.now().truncatedTo(ChronoUnit.HOURS);
    private long channelId;

    @Before
    public void guide() throws Exception {
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 101, "10", 1, "News", null, null,
                false, false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", null), false);
        channelId = channels.getChannelByPortalAndChannelId(line.id, 101).getId();
        program("past", "Morning news", hour.minus(2, ChronoUnit.HOURS), hour.minus(1, ChronoUnit.HOURS));
        program("next", "Evening film", hour.plus(1, ChronoUnit.HOURS), hour.plus(2, ChronoUnit.HOURS));
        EpgLoader epg = XmlGuide.loader(context, db, XmlGuide.guide(), () -> channels);
        pvr.database = db;
        long portalId = line.id;
        ApiResolver api = new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return null; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.empty(); }
            @Override public long getCurrentPortalId() { return portalId; }
            @Override public EpgSettings getCurrentPortal() { return line; }
            @Override public long getRefreshInterval() { return 0; }
        };
        EpgTestApp.screens = instance -> {
            EpgGridItemMenuActivity menu = (EpgGridItemMenuActivity) instance;
            menu.themeManager = ((EpgTestApp) context).themeManager;
            menu.api = api;
            menu.channelRepository = channels;
            menu.epgDataManager = epg;
            menu.contentRepository = pvr;
            menu.remindManager = pvr;
        };
    }

    @After
    public void close() {
        EpgTestApp.screens = instance -> { };
        db.close();
    }

    private void program(String id, String name, Instant start, Instant end) {
        db.getOpenHelper().getWritableDatabase().execSQL("insert into programs (channel_id, program_id, name, description, starts, ends)"
                + " values (?, ?, ?, null, ?, ?)", new Object[] {channelId, id, name, start.toEpochMilli(), end.toEpochMilli()});
    }

    private EpgGridItemMenuActivity open(String program) throws InterruptedException {
        Intent intent = new Intent(context, EpgGridItemMenuActivity.class).putExtra("args", new ProgramEpgMenuArgs(channelId, program));
        EpgGridItemMenuActivity menu = Robolectric.buildActivity(EpgGridItemMenuActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && menu.getItemModel() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return menu;
    }

    private void setReminder(EpgGridItemMenuActivity menu, boolean on) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(menu), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> menu.updateReminder(1, on, c));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aReminderSetOnAComingProgrammeIsKept() throws Exception {
        EpgGridItemMenuActivity menu = open("next");
        assertEquals("Evening film", ((TextView) menu.findViewById(R.id.program_title)).getText().toString());
        assertFalse(menu.getItemModel().isReminderSet());

        setReminder(menu, true);
        assertEquals(1, pvr.getRemindersForProgram(menu.program, 1).size());
        assertEquals("Evening film", pvr.getRemindersForProgram(menu.program, 1).get(0).getProgramName());

        EpgGridItemMenuActivity again = open("next");
        assertTrue(again.getItemModel().isReminderSet());
        again.findViewById(R.id.done_button).performClick();
        unnamed.ProgramMenuResult result = org.robolectric.Shadows.shadowOf(again).getResultIntent().getParcelableExtra("result");
        assertTrue(result.isReminderSet());

        setReminder(again, false);
        assertEquals(0, pvr.getRemindersForProgram(again.program, 1).size());
    }

    @Test
    public void noReminderOnAProgrammeThatHasStarted() throws Exception {
        EpgGridItemMenuActivity menu = open("past");
        setReminder(menu, true);
        assertEquals(0, pvr.getRemindersForProgram(menu.program, 1).size());
    }

    @Test
    public void aProgrammeNoLongerInTheGuideOnlyLeavesTheMenuEmpty() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            EpgGridItemMenuActivity menu = open("gone");
            assertEquals(List.of(), uncaught);
            menu.findViewById(R.id.done_button).performClick();
            assertTrue(menu.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aReminderThatWasNotSavedIsToldSo() throws Exception {
        EpgGridItemMenuActivity menu = open("next");
        SetReminderCoroutineKt.showReminderResult(menu, 0, true);
        assertEquals("Reminder has not been set", ShadowToast.getTextOfLatestToast());
        SetReminderCoroutineKt.showReminderResult(menu, 0, false);
        assertEquals("Reminder has been removed", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.getItemModel().isReminderSet());
    }
}
