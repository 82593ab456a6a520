package com.softbox.iptv.epg;

import static com.softbox.iptv.start.MainLooperWait.clearOfMidnight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity;
import com.quatetia.common.PvrManagerImpl;
import com.softbox.iptv.livetv.PlaybackControllerTest;
import com.obretix.mygicaiptv.overlays.OverlayMessageActivity;
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;
import com.quatetia.features.epg.ui.single.ProgramListModern;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiResolver;
import unnamed.AppConfigurationManager;
import unnamed.AspectRatio;
import unnamed.CatchUpChannel;
import unnamed.CatchUpSource;
import unnamed.CatchUpTimeRange;
import unnamed.Category;
import unnamed.CategoryChannelTime;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepositoryImpl;
import unnamed.ChannelTrackRepository;
import unnamed.EpgCatchUpFragment;
import unnamed.EpgLoader;
import unnamed.EpgSettings;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.LoadingAnimationFactory;
import unnamed.MovieRepository2;
import unnamed.PvrTaskBuilder;
import unnamed.RecordingTaskData;
import unnamed.PlayRequest;
import unnamed.Player;
import unnamed.PortalDao;
import unnamed.PortalFeatureUtils;
import unnamed.ProgramData2;
import unnamed.ProgramPreviewBinding;
import unnamed.ReminderStore;
import unnamed.RequestFeature;
import unnamed.ResourceKey;
import unnamed.StreamFormat;
import unnamed.StreamPlaybackManager;
import unnamed.StreamUrl;

/**
 * The catch-up page (the main screen's page 16): one channel's programmes of the day, the programme at the asked time
 * selected; OK on a programme that has ended plays it from the connection's archive; back then asks to switch to live TV;
 * OK on one still to come opens the item menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EpgTestApp.class)
public class EpgCatchUpFragmentTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();

    @After
    public void close() {
        EpgTestApp.screens = instance -> { };
        db.close();
    }

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private static Object none(java.lang.reflect.Method method) {
        Class<?> type = method.getReturnType();
        return type == boolean.class ? (Object) false : type == long.class ? (Object) 0L : type == int.class ? (Object) 0 : null;
    }

    private final List<String> asked = new ArrayList<>();
    private final List<PlayRequest> played = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private final List<List<Object>> bounds = new ArrayList<>();
    private ChannelHistoryManager history;
    private DBChannel news;
    private ChannelRepositoryImpl channels;
    private ApiResolver resolver;
    private EpgLoader guideLoader;
    /** Whether the News channel keeps an archive (catch-up). */
    private boolean archived = true;
    /** The PVR manager the page records with, and whether the connection is a signed-in line (else an archive only). */
    private PvrManagerImpl pvr;
    private boolean signedIn;

    /** The main screen on the catch-up page of the News channel at [at], its guide [guide]. */
    private MainActivity open(String guide, Instant at) throws Exception {
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        channels = new ChannelRepositoryImpl(null, db, () -> portals);
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 101, "10", 1, "News", null, null, archived, false, false, 0,
                false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", new StreamUrl("http://127.0.0.1:8080/live/user/pw/101.ts")), false);
        news = channels.getChannelByPortalAndChannelId(line.id, 101);
        Category category = new Category(7, line.id, "10", 1, CategorySubtype.REGULAR, null, "News", null, false, false, null, null,
                false, CategoryType.REGULAR, CategoryCreator.SYSTEM);

        CatchUpSource archive = new CatchUpSource() {
            @Override
            public Object requestStream(CatchUpChannel channel, Instant startTime, Instant startPos, CatchUpTimeRange config,
                    Continuation<? super StreamUrl> c) {
                asked.add(channel.getId() + " " + startTime);
                return new StreamUrl("http://127.0.0.1:8080/timeshift/101.ts", startTime.minus(5, ChronoUnit.MINUTES));
            }
        };
        MovieRepository2 api = proxy(MovieRepository2.class, (p, m, a) -> m.getName().equals("streamSource") ? archive : none(m));
        MovieRepository2 connection = signedIn ? PlaybackControllerTest.api((android.app.Application) app, db, line) : api;
        resolver = proxy(ApiResolver.class, (p, m, a) -> m.getName().equals("getApiOrNull") ? connection
                : m.getName().equals("getCurrentPortalId") ? (Object) line.id : none(m));
        BehaviorSubject<Object> states = BehaviorSubject.create();
        Player player = proxy(Player.class, (p, m, a) -> {
            if (m.getName().equals("play")) played.add((PlayRequest) a[0]);
            if (m.getName().equals("setVideoBounds")) bounds.add(List.of(a));
            return m.getName().equals("getStateSubject") ? states
                    : m.getName().equals("isPlaying") ? (Object) !played.isEmpty()
                    : m.getName().equals("getPlayRequest") ? (played.isEmpty() ? PlayRequest.empty() : played.get(played.size() - 1)) : none(m);
        });
        history = new ChannelHistoryManager(db);
        LoadingAnimationFactory loading = new LoadingAnimationFactory() {
            @Override public void show(android.app.Activity activity) { calls.add("show"); }
            @Override public void dismiss(android.app.Activity activity) { calls.add("dismiss"); }
        };
        guideLoader = XmlGuide.loader(app, db, guide, () -> channels);
        PvrManagerImpl reminders = new PvrManagerImpl(app);
        reminders.database = db;
        EpgTestApp.screens = instance -> {
            // The main screen's reminder overlay tells the reminders of this database.
            if (instance instanceof ReminderMessageFragment) {
                ((ReminderMessageFragment) instance).reminderStore = new ReminderStore(db);
            }
            if (!(instance instanceof EpgCatchUpFragment)) return;
            EpgCatchUpFragment page = (EpgCatchUpFragment) instance;
            page.reminderLazy = () -> reminders;
            if (pvr != null) page.pvrManager = pvr;
            page.api = resolver;
            page.player = player;
            page.catchUpUtils = new StreamPlaybackManager(app, new ChannelTrackRepository(db), () -> history, resolver, player);
            page.appDatabase = db;
            page.keyMapper = new KeyMapper();
            page.loadingAnimationFactoryLazy = () -> loading;
            page.channelHistoryManagerLazy = () -> history;
            page.channelRepository = channels;
            page.portalFeatureUtils = new PortalFeatureUtils(resolver, new AppConfigurationManager());
            page.epgDataManager = guideLoader;
        };
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create(new Bundle()).start().resume().visible().get();
        Bundle args = new Bundle();
        args.putParcelable("args", new CategoryChannelTime(category, news, null, at));
        main.openPage(MainActivity.PAGE_EPG_CATCH_UP, args, 0);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Yesterday noon: its programmes have all ended ("Midday" from [start], on at noon). */
    private final Instant noon = LocalDate.now(ZoneId.systemDefault()).minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant();
    private final Instant start = noon.minus(30, ChronoUnit.MINUTES);

    /** The catch-up page at yesterday noon. */
    private MainActivity openYesterdayNoon() throws Exception {
        String guide = XmlGuide.guide(XmlGuide.programme("ch101", start.minus(60, ChronoUnit.MINUTES), start, "Early"),
                XmlGuide.programme("ch101", start, noon.plus(30, ChronoUnit.MINUTES), "Midday"));
        MainActivity main = open(guide, noon);
        ProgramListModern programs = main.findViewById(R.id.programs);
        // The day's programmes come first (index 0 selected), then the one on at the asked time is selected.
        for (int i = 0; i < 500 && (programs.getCurrentProgramOrNull() == null
                || !programs.getCurrentProgramOrNull().getProgram().isAiring(noon)); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return main;
    }

    @Test
    public void anEndedProgrammeWithAnArchivePlaysFromTheArchive() throws Exception {
        MainActivity main = openYesterdayNoon();
        ProgramListModern programs = main.findViewById(R.id.programs);
        ProgramData2 selected = programs.getCurrentProgramOrNull();
        assertEquals("Midday", selected.getName());
        // The page's programme panel (ProgramPreviewBinding) names the channel's category and the selected programme.
        EpgCatchUpFragment shown = (EpgCatchUpFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ProgramPreviewBinding panel = (ProgramPreviewBinding) shown.binding;
        panel.executePendingBindings();
        assertEquals("Category: News", panel.categoryText.getText().toString());
        assertEquals("Midday", panel.titleText.getText().toString());
        programs.notifyItemClicked(selected);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("101 " + start), asked);
        assertEquals(1, played.size());
        assertEquals("http://127.0.0.1:8080/timeshift/101.ts", String.valueOf(played.get(0).getUri()));
        assertEquals(Duration.ofMinutes(5), played.get(0).getStartPosition());
        assertEquals(true, played.get(0).hasFeature(RequestFeature.CATCH_UP));
        assertEquals("News", history.getLastEntry(true).getChannel().getName());
        assertEquals(List.of("show", "dismiss"), calls);

        // Back while the catch-up plays asks whether to switch to live TV, and stays on the page.
        EpgCatchUpFragment page = (EpgCatchUpFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(false, page.onBackPressed());
        Intent dialog = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(OverlayMessageActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("Switch to live TV?", dialog.getStringExtra("title"));
    }

    /** Once the page is laid out, the player's video takes the preview window's bounds on the screen (TaskRunnable2 15). */
    @Test
    public void thePlayerVideoTakesThePreviewWindowsBounds() throws Exception {
        MainActivity main = openYesterdayNoon();
        View window = main.findViewById(R.id.preview_window);
        android.graphics.Rect rect = new android.graphics.Rect();
        window.getGlobalVisibleRect(rect);
        assertTrue(rect.width() > 0);
        assertEquals(List.of(rect.left, rect.top, rect.width(), rect.height()), bounds.get(0));
    }

    /** A channel without archive: OK on its ended programme asks for no stream and plays nothing, and no loading shows. */
    @Test
    public void anEndedProgrammeOfAChannelWithoutArchivePlaysNothing() throws Exception {
        archived = false;
        MainActivity main = openYesterdayNoon();
        ProgramListModern programs = main.findViewById(R.id.programs);
        assertEquals("Midday", programs.getCurrentProgramOrNull().getName());
        programs.notifyItemClicked(programs.getCurrentProgramOrNull());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), asked);
        assertEquals(List.of(), played);
        assertEquals(List.of(), calls);
    }

    /** OK on the programme on air while the player already plays its channel plays nothing again and opens the player page. */
    @Test
    public void theProgrammeOnAirOfThePlayingChannelOpensThePlayerPage() throws Exception {
        Instant later = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(2, ChronoUnit.HOURS);
        String guide = XmlGuide.guide(XmlGuide.programme("ch101", later.minus(2, ChronoUnit.HOURS), later, "Now"));
        MainActivity main = open(guide, Instant.now());
        ProgramListModern programs = main.findViewById(R.id.programs);
        for (int i = 0; i < 500 && (programs.getCurrentProgramOrNull() == null
                || !"Now".equals(programs.getCurrentProgramOrNull().getName())); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        played.add(new PlayRequest(unnamed.RequestType.OTHER, android.net.Uri.parse("http://127.0.0.1:8080/live/user/pw/101.ts")));
        // The player page (2) stands empty here: its own parts are not the catch-up page's.
        main.getSupportFragmentManager().setFragmentFactory(new androidx.fragment.app.FragmentFactory() {
            @Override
            public androidx.fragment.app.Fragment instantiate(ClassLoader loader, String name) {
                return name.equals("unnamed.LiveTvFragment") ? new androidx.fragment.app.Fragment() : super.instantiate(loader, name);
            }
        });

        programs.notifyItemClicked(programs.getCurrentProgramOrNull());
        ShadowLooper.idleMainLooper();
        assertEquals(1, played.size());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("2") != null);
    }

    /** OK on a programme still to come opens the item menu on it; the menu's answer (a reminder is set on it) marks the row. */
    @Test
    public void aComingProgrammeOpensTheItemMenuAndItsAnswerMarksTheRow() throws Exception {
        Instant later = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(2, ChronoUnit.HOURS);
        String guide = XmlGuide.guide(XmlGuide.programme("ch101", later.minus(2, ChronoUnit.HOURS), later, "Now"),
                XmlGuide.programme("ch101", later, later.plus(1, ChronoUnit.HOURS), "Later"));
        MainActivity main = open(guide, later.plus(30, ChronoUnit.MINUTES));
        ProgramListModern programs = main.findViewById(R.id.programs);
        for (int i = 0; i < 500 && (programs.getCurrentProgramOrNull() == null
                || !"Later".equals(programs.getCurrentProgramOrNull().getName())); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ProgramData2 selected = programs.getCurrentProgramOrNull();
        assertEquals("Later", selected.getName());
        db.getOpenHelper().getWritableDatabase().execSQL("insert into reminders (portal_id, type, channel_id, program_name, `from`, `to`)"
                + " values (?, 1, 101, 'Later', ?, ?)", new Object[] {news.getPortalId(), later.toEpochMilli(), later.plusSeconds(3600).toEpochMilli()});

        programs.notifyItemClicked(selected);
        ShadowLooper.idleMainLooper();
        Intent asked = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(EpgGridItemMenuActivity.class.getName(), asked.getComponent().getClassName());

        PvrManagerImpl pvr = new PvrManagerImpl(app);
        pvr.database = db;
        Injector pages = EpgTestApp.screens;
        EpgTestApp.screens = instance -> {
            if (!(instance instanceof EpgGridItemMenuActivity)) {
                pages.inject(instance);
                return;
            }
            EpgGridItemMenuActivity menu = (EpgGridItemMenuActivity) instance;
            menu.themeManager = ((EpgTestApp) app).themeManager;
            menu.api = resolver;
            menu.channelRepository = channels;
            menu.epgDataManager = guideLoader;
            menu.contentRepository = pvr;
            menu.remindManager = pvr;
        };
        EpgGridItemMenuActivity menu = Robolectric.buildActivity(EpgGridItemMenuActivity.class, asked).setup().get();
        for (int i = 0; i < 100 && menu.getItemModel() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Later", ((android.widget.TextView) menu.findViewById(R.id.program_title)).getText().toString());
        menu.findViewById(R.id.done_button).performClick();
        Shadows.shadowOf(main).receiveResult(asked, android.app.Activity.RESULT_OK, Shadows.shadowOf(menu).getResultIntent());
        assertTrue(programs.getCurrentProgramOrNull().getReminder());
    }

    private long reminderRows() {
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("select count(*) from reminders where type = 1")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /**
     * Green on a programme still to come (the footer's "reminder") sets a reminder on it and marks the row; green again
     * cancels it; on the programme on air it sets none. Set, the main screen's reminder overlay tells it when the
     * programme starts within the minute.
     */
    @Test
    public void greenOnAComingProgrammeSetsItsReminderWhichTheOverlayTells() throws Exception {
        // The page opens on the day of a minute on: within two minutes of midnight that is the next day's.
        clearOfMidnight(120);
        Instant soon = Instant.now().plusSeconds(40).truncatedTo(ChronoUnit.SECONDS);
        String guide = XmlGuide.guide(XmlGuide.programme("ch101", soon.minus(1, ChronoUnit.HOURS), soon, "Now"),
                XmlGuide.programme("ch101", soon, soon.plus(1, ChronoUnit.HOURS), "Soon"));
        MainActivity main = open(guide, soon.plusSeconds(60));
        ProgramListModern programs = main.findViewById(R.id.programs);
        for (int i = 0; i < 500 && (programs.getCurrentProgramOrNull() == null
                || !"Soon".equals(programs.getCurrentProgramOrNull().getName())); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("Soon", programs.getCurrentProgramOrNull().getName());
        KeyEvent green = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_GREEN);

        assertTrue(programs.keyListener.onKey(programs, KeyEvent.KEYCODE_PROG_GREEN, green));
        assertTrue(programs.getCurrentProgramOrNull().getReminder());
        assertEquals(1, reminderRows());
        programs.keyListener.onKey(programs, KeyEvent.KEYCODE_PROG_GREEN, green);
        assertEquals(false, programs.getCurrentProgramOrNull().getReminder());
        assertEquals(0, reminderRows());
        // On the programme on air green sets nothing.
        programs.selectMatching(item -> "Now".equals(((ProgramData2) item).getName()));
        programs.keyListener.onKey(programs, KeyEvent.KEYCODE_PROG_GREEN, green);
        assertEquals(false, programs.getCurrentProgramOrNull().getReminder());
        assertEquals(0, reminderRows());
        programs.selectMatching(item -> "Soon".equals(((ProgramData2) item).getName()));
        programs.keyListener.onKey(programs, KeyEvent.KEYCODE_PROG_GREEN, green);

        View overlay = main.getSupportFragmentManager().findFragmentById(R.id.reminder_overlay).requireView();
        assertEquals(View.GONE, overlay.getVisibility());
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < 1000 && overlay.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Soon starts soon on News", ((android.widget.TextView) overlay.findViewById(R.id.message_text)).getText().toString());
    }

    /** Red on a programme still to come (the footer's "record") schedules its recording with the PVR service. */
    @Test
    public void redOnAComingProgrammeSchedulesItsRecording() throws Exception {
        clearOfMidnight(120);
        Instant soon = Instant.now().plus(10, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS);
        String guide = XmlGuide.guide(XmlGuide.programme("ch101", soon.minus(1, ChronoUnit.HOURS), soon, "Now"),
                XmlGuide.programme("ch101", soon, soon.plus(1, ChronoUnit.HOURS), "Soon"));
        List<PvrTaskBuilder> scheduled = new ArrayList<>();
        pvr = new PvrManagerImpl(app) {
            @Override public RecordingTaskData findTask(long programId) { return null; }
            @Override public void schedule(PvrTaskBuilder builder) { scheduled.add(builder); }
        };
        signedIn = true;
        MainActivity main = open(guide, soon.plusSeconds(60));
        ProgramListModern programs = main.findViewById(R.id.programs);
        for (int i = 0; i < 500 && (programs.getCurrentProgramOrNull() == null
                || !"Soon".equals(programs.getCurrentProgramOrNull().getName())); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        assertTrue(programs.keyListener.onKey(programs, KeyEvent.KEYCODE_PROG_RED, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED)));
        for (int i = 0; i < 500 && scheduled.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(1, scheduled.size());
        assertEquals(soon, scheduled.get(0).starts.atZone(ZoneId.systemDefault()).toInstant());
    }
}
