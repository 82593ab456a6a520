package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.room.Room;

import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.epg.XmlGuide;

import unnamed.BuzzRpcManager;
import unnamed.ReminderStore;
import unnamed.ServerMessagesHandler;
import unnamed.ActivityState;
import unnamed.AndroidInjectorHost;
import unnamed.ApiResolver;
import unnamed.AspectRatio;
import unnamed.BaseApiManager;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelInfo;
import unnamed.ChannelListFragment;
import unnamed.ChannelListItemBinding2;
import unnamed.ChannelRepositoryImpl;
import unnamed.ChannelTrackRepository;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgLoader;
import unnamed.EpgSettings;
import unnamed.HasSource;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.NoopLiveTvWorkerTask;
import unnamed.PasswordManagerImpl;
import unnamed.PlaybackController2;
import unnamed.PlaybackPosition;
import unnamed.PlayRequest;
import unnamed.SortChannelsAction;
import unnamed.SortChannelsRequest;
import unnamed.SortFilter;
import unnamed.SortOption;
import unnamed.SortOrder;
import unnamed.StreamUrl;
import unnamed.Player;
import unnamed.PlayerError;
import unnamed.PlayerErrorMessageMapper2;
import unnamed.PlayerState;
import unnamed.PlayerStateInfo;
import unnamed.AudioFocusHolder;
import unnamed.ConfigProvider;
import unnamed.FontSize;
import unnamed.StreamConfig;
import unnamed.VlcPlayer;
import unnamed.VlcPlayerTest;
import unnamed.PortalDao;
import unnamed.PreferenceStore;
import unnamed.ResourceKey;
import unnamed.StreamFormat;
import unnamed.FragmentTvScreenDetailBinding;
import unnamed.PreviewWindowBindingImpl;
import unnamed.TvScreenDetailFragment;
import unnamed.TvScreenFragment;

/** The main screen opens on the TV page: the connection's channels listed; OK on one goes through the TV session to the player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TvScreenTest.HostApp.class)
public class TvScreenTest {

    /** The host's part: an application that injects the main screen and its TV page (the app component does it in the app). */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        BaseApiManager line;
        /** The engine the TV page plays on (null: a recording stand-in). */
        Player engine;
        /** The TV page's guide (null: the line's, which has none here). */
        EpgLoader guide;
        /** What the player plays (null: stopped). */
        volatile PlayRequest playing;
        /** What the player was told, and each look at the recordings the session makes before a channel starts. */
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());

        @Override
        public Injector androidInjector() {
            return instance -> {
                if (instance instanceof MainActivity) {
                    ((MainActivity) instance).serverMessagesHandlerLazy = () -> new ServerMessagesHandler(() -> new BuzzRpcManager(this));
                }
                if (instance instanceof ReminderMessageFragment) {
                    ((ReminderMessageFragment) instance).reminderStore = new ReminderStore(db);
                    ((ReminderMessageFragment) instance).pvrManager = new PvrManagerImpl(this);
                }
                if (!(instance instanceof ChannelListFragment)) return;
                ChannelListFragment page = (ChannelListFragment) instance;
                PortalDao portals = new PortalDao(db);
                ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
                CategoryRepository categories = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
                ChannelHistoryManager history = new ChannelHistoryManager(db);
                PasswordManagerImpl passwords = new PasswordManagerImpl(this, c -> "1234");
                ApiResolver api = (ApiResolver) Proxy.newProxyInstance(ApiResolver.class.getClassLoader(), new Class<?>[]{ApiResolver.class},
                        (proxy, method, args) -> method.getName().equals("getCurrentPortalId") ? (Object) 1L
                                : method.getName().equals("getApiInfo") ? new NoopLiveTvWorkerTask()
                                : method.getName().equals("getApiOrNull") ? line
                                : method.getName().equals("getOptionalApi") ? Optional.empty() : null);
                BehaviorSubject<Object> states = BehaviorSubject.create();
                Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class}, (proxy, method, args) -> {
                    if (method.getName().equals("stop")) { calls.add("stop"); playing = null; }
                    if (method.getName().equals("play")) { playing = (PlayRequest) args[0]; calls.add("play " + playing.getUri()); }
                    if (method.getName().equals("getStateSubject")) return states;
                    if (method.getName().equals("getPlayRequest")) return playing;
                    if (method.getName().equals("isErrorOrStopped")) return playing == null;
                    return method.getReturnType() == boolean.class ? (Object) true : null;
                });
                page.api = api;
                page.keyMapper = new KeyMapper();
                page.appDatabase = db;
                page.preferenceStore = new PreferenceStore() {
                    @Override public boolean is24HourFormat() { return true; }
                    @Override public void set24HourFormat(boolean value) { }
                };
                page.passwordManagerLazy = () -> passwords;
                page.channelHistoryManagerLazy = () -> history;
                page.channelRepository = channels;
                page.portalRepository = portals;
                page.categoryRepository = categories;
                page.favoriteUtils = () -> null;
                page.epgDataManager = guide != null ? guide : new EpgLoader(api, () -> portals, () -> channels, () -> null);
                Player played = engine != null ? engine : player;
                page.player = played;
                page.tvUtils = new PlaybackController2(this, api, () -> history, db, () -> passwords, new ChannelTrackRepository(db),
                        () -> { calls.add("recordings"); return new PvrManagerImpl(this); }, channels, categories,
                        new ConfigurationStateHolder(db), () -> portals, played);
            };
        }
    }

    private final HostApp app = (HostApp) androidx.test.core.app.ApplicationProvider.getApplicationContext();
    private ActivityController<MainActivity> screen;

    /** The main screen closes: its TV page, resumed, selects its channel again every half second, on into the next tests. */
    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        app.db.close();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The main screen on a streaming line with News (1) and Music (2) in its "All" category. */
    private MainActivity startMain() {
        return startMain("http://127.0.0.1:8080/live/user/pw/101.ts", "http://127.0.0.1:8080/live/user/pw/102.ts");
    }

    /** As above, with News's and Music's stream URLs. */
    private MainActivity startMain(String... streams) {
        seed(streams);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        return screen.get();
    }

    /** The streaming line and its two channels in a new database. */
    private void seed(String... streams) {
        app.db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        new PortalDao(app.db).insert(line);
        app.line = PlaybackControllerTest.api(app, app.db, line);
        ((CategoryDaoImpl) app.db.categoryDao()).insert(new Category(0, 1, "-1", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false,
                false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        for (int n = 1; n <= 2; n++) {
            ((ChannelDaoImpl) app.db.channelDao()).insert(new DBChannel(0, 1, 100 + n, "-1", n, n == 1 ? "News" : "Music", null, null,
                    false, false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch10" + n,
                    new StreamUrl(streams[n - 1])), false);
        }
    }

    @Test
    public void opensOnTheConnectionsChannelsAndOkOnOneStartsItThroughTheSession() throws Exception {
        MainActivity activity = startMain();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
        TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
        ChannelListModern list = page.channelListView();
        waitFor(() -> list.getSize() == 2);
        assertEquals(2, list.getSize());
        assertEquals("News", ((ChannelInfo) list.getItemAt(0)).getName());
        waitFor(() -> app.playing != null);
        assertEquals("the start channel plays", "http://127.0.0.1:8080/live/user/pw/101.ts", String.valueOf(app.playing.getUri()));

        app.calls.clear();
        list.selectItem(((ChannelInfo) list.getItemAt(1)).getId());
        list.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        list.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER,
                new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
        // OK asks the connection's press-OK-to-play setting on the I/O thread before the channel plays.
        waitFor(() -> app.calls.contains("play http://127.0.0.1:8080/live/user/pw/102.ts"));
        assertEquals(List.of("stop", "recordings", "stop", "play http://127.0.0.1:8080/live/user/pw/102.ts"), app.calls);
        waitFor(() -> page.currentChannel() != null && "Music".equals(page.currentChannel().getName()));
        assertEquals("Music", page.currentChannel().getName());
        TextView name = ((ChannelListItemBinding2) DataBindingUtil.getBinding(page.getView())).channelName;
        waitFor(() -> "Music".contentEquals(name.getText()));
        assertEquals("the page shows the channel", "Music", name.getText().toString());
    }

    /**
     * The TV page's engine (VLC, on the libvlc stand-in) draws into the main screen's video view and plays the start
     * channel from the IPTV stand-in, reporting state and position; a channel whose stream the server does not have
     * ends in ERROR, with no message (the page's requests ask for none).
     */
    @Test
    public void theStartChannelPlaysIntoTheMainVideoViewAndAMissingStreamEndsInError() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            AudioFocusHolder audioFocus = new AudioFocusHolder(host);
            app.engine = new VlcPlayer(app, new PlayerErrorMessageMapper2(), () -> null, () -> audioFocus,
                    () -> (ConfigProvider) () -> new StreamConfig(1500L, false, FontSize.MEDIUM));
            List<PlayerStateInfo> states = Collections.synchronizedList(new ArrayList<>());
            app.engine.getStateSubject().subscribe(states::add);
            String news = server.baseUrl + "/live/demo/demo123/101.ts";
            seed(news, server.baseUrl + "/live/demo/demo123/999999.ts");
            screen = Robolectric.buildActivity(MainActivity.class).create();
            MainActivity activity = screen.get();
            // The device's surface in the main video view (Robolectric's SurfaceView has none).
            FrameLayout videoParent = activity.playerView().findViewById(com.softbox.iptv.R.id.video_parent);
            videoParent.removeAllViews();
            SurfaceView deviceSurface = new VlcPlayerTest.DeviceSurfaceView(activity);
            deviceSurface.setId(com.softbox.iptv.R.id.video_surface);
            videoParent.addView(deviceSurface);
            screen.start().postCreate(null).resume().visible();
            waitFor(() -> states.stream().anyMatch(s -> s.getState() == PlayerState.PLAYING) && app.engine.getPositionSubject().hasValue());

            assertEquals(Uri.parse(news), app.engine.getPlayRequest().getUri());
            assertTrue(states.stream().anyMatch(s -> s.getState() == PlayerState.PLAYING));
            assertTrue("the engine reports its position", app.engine.getPositionSubject().getValue() instanceof PlaybackPosition);
            SurfaceView mainSurface = activity.playerView().findViewById(com.softbox.iptv.R.id.video_surface);
            assertEquals("the engine draws into the main screen's video view", mainSurface.getHolder(),
                    ((VlcPlayer) app.engine).getSurfaceHolderOpt().get());

            ChannelListModern list = ((TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9")).channelListView();
            list.selectItem(((ChannelInfo) list.getItemAt(1)).getId());
            list.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            list.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER,
                    new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
            waitFor(() -> app.engine.getPlayerState() == PlayerState.ERROR);
            assertEquals(PlayerState.ERROR, app.engine.getPlayerState());
            assertEquals(PlayerError.UNKNOWN_STREAM_ERROR, states.get(states.size() - 1).getError());
            assertNull("the page's live requests show no error message", ShadowToast.getTextOfLatestToast());
            app.engine.release();
        }
    }

    /** The channel list's key hints (ChannelMenuBuilder): the channel on, played again, shows its lock, sort and favourite keys. */
    @Test
    public void theChannelOnShowsItsKeyHintsInTheFooter() throws Exception {
        MainActivity activity = startMain();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
        TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
        waitFor(() -> app.playing != null && page.currentChannel() != null);
        page.playChannel(page.currentChannel(), false, false);
        TextView red = page.footer().findViewById(com.softbox.iptv.R.id.footer_red);
        waitFor(() -> "Lock".contentEquals(red.getText()));
        assertEquals("Lock", red.getText().toString());
        assertEquals("Sort", ((TextView) page.footer().findViewById(com.softbox.iptv.R.id.footer_green)).getText().toString());
        assertEquals("Favorite", ((TextView) page.footer().findViewById(com.softbox.iptv.R.id.footer_yellow)).getText().toString());
    }

    /** Sorting a category's channels: the sort screen opens on the order in use; the order picked is stored and shown. */
    @Test
    public void anOrderPickedOnTheSortScreenReordersTheChannelList() throws Exception {
        MainActivity activity = startMain();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
        TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
        ChannelListModern list = page.channelListView();
        waitFor(() -> list.getSize() == 2);
        Category all = list.getCategoryOrNull();
        SortOption byNumber = new SortOption(SortOrder.SORT_BY_NUMBER, true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new SortChannelsAction(page, all, byNumber).invoke((HasSource) () -> EmptyCoroutineContext.INSTANCE, c));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(new SortChannelsRequest(all.getId(), 1, byNumber, null), asked.intent.getParcelableExtra("args"));

        SortOption byName = new SortOption(SortOrder.SORT_BY_NAME, true);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("result", new SortFilter(all.getId(), byName)));
        waitFor(() -> "Music".equals(((ChannelInfo) list.getItemAt(0)).getName()));
        assertEquals("Music", ((ChannelInfo) list.getItemAt(0)).getName());
        assertEquals("News", ((ChannelInfo) list.getItemAt(1)).getName());
        assertEquals(byName, ((CategoryDaoImpl) app.db.categoryDao()).getSortSettings(all.getId()));
    }

    @Test
    public void f1OpensAndClosesTheCategoryPanel() throws Exception {
        MainActivity activity = startMain();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
        View panel = ((ChannelListItemBinding2) DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentByTag("9").getView())).expandedPanel;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, panel.getVisibility());

        activity.onKeyDown(KeyEvent.KEYCODE_F1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1));
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(ActivityState.CATEGORY_EXPANDED, activity.viewModel().getActivityState().getValue());

        activity.onKeyDown(KeyEvent.KEYCODE_F1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1));
        waitFor(() -> panel.getVisibility() == View.GONE);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void theDetailPageShowsTheStartChannelInItsPreviewItsCategoryAndItsGuide() throws Exception {
        MainActivity activity = startMain();
        TvScreenDetailFragment page = new TvScreenDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(com.softbox.iptv.R.id.fragment_container, page).commitNow();
        FragmentTvScreenDetailBinding binding = page.binding;
        TextView info = ((PreviewWindowBindingImpl) binding.preview).channelInfo;
        waitFor(() -> page.channelListView().getSize() == 2 && "1  News".contentEquals(info.getText())
                && "All".contentEquals(binding.categoryName.getText()));

        assertEquals(2, page.channelListView().getSize());
        assertEquals("1  News", info.getText().toString());
        assertEquals("All", binding.categoryName.getText().toString());
        waitFor(() -> page.getEpgCurrentListModel().getChannel() != null);
        assertEquals("the short guide follows the shown channel", "News", page.getEpgCurrentListModel().getChannel().getName());
    }

    /** The detail page shows its short guide list only while the channel on has a programme on now (the list's EPG flag). */
    @Test
    public void theDetailPageShowsItsGuideListWhenTheChannelOnHasAProgrammeOnNow() throws Exception {
        seed("http://127.0.0.1:8080/live/user/pw/101.ts", "http://127.0.0.1:8080/live/user/pw/102.ts");
        Instant now = Instant.now();
        PortalDao portals = new PortalDao(app.db);
        app.guide = XmlGuide.loader(app, app.db,
                XmlGuide.guide(XmlGuide.programme("ch101", now.minus(30, ChronoUnit.MINUTES), now.plus(30, ChronoUnit.MINUTES), "Headlines")),
                () -> new ChannelRepositoryImpl(null, app.db, () -> portals));
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        TvScreenDetailFragment page = new TvScreenDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(com.softbox.iptv.R.id.fragment_container, page).commitNow();
        FragmentTvScreenDetailBinding binding = page.binding;
        waitFor(() -> binding.getHasEpg() && binding.currentEpgList.getVisibility() == View.VISIBLE);
        assertTrue(binding.getHasEpg());
        assertEquals(View.VISIBLE, binding.currentEpgList.getVisibility());
    }
}
