package com.softbox.iptv.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.features.menu.ui.FragmentBufferTime;
import com.quatetia.features.menu.ui.FragmentChannelRenumbering;
import com.quatetia.features.menu.ui.FragmentEpgSource;
import com.quatetia.features.menu.ui.FragmentEpgTimeOffset;
import com.quatetia.features.menu.ui.FragmentInfoBarTimeout;
import com.quatetia.features.menu.ui.FragmentLoginTypeRadio;
import com.quatetia.features.menu.ui.FragmentStreamFormat;
import com.quatetia.features.menu.ui.FragmentSubtitleFontSize;
import com.quatetia.features.menu.ui.ItemListFragment;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ConfigurationStateHolder;
import unnamed.EpgDataManager;
import unnamed.EpgSettings;
import unnamed.EpgSource;
import unnamed.PortalDao;
import unnamed.SubtitleFontSize;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/** The settings of a connection in the side menu: each screen shows the connection's value and stores the chosen one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MenuTestApp.class)
public class ConnectionSettingsTest {
    private AppDatabase db;
    private MenuTestApp app;
    private long portalId;
    private final List<Object> epgCleared = new ArrayList<>();
    private final List<SubtitleFontSize> playerSizes = new ArrayList<>();

    @Before
    public void openConnection() {
        app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries().build();
        app.settings = new ConfigurationStateHolder(db);
        app.portals = new PortalDao(db);
        app.epg = (EpgDataManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{EpgDataManager.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("clearCache")) epgCleared.add(args[0]);
                    return kotlin.Unit.INSTANCE;
                });
        app.player = playerSizes::add;
        // info bar timeout 5 s, per-category numbering on, server EPG, default login, no subtitle size
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true,
                false, true, false, StreamFormat.NONE, false, true, EpgSource.SERVER_EPG, false, null, null, null, null, null);
        assertTrue(app.portals.insert(line));
        portalId = line.id;
        app.settings.settings.portalId = portalId;
    }

    @After
    public void close() {
        db.close();
    }

    private LinearLayout show(ItemListFragment<?> screen) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.binding.linearLayout;
    }

    private static View row(LinearLayout list, Object value) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (value.equals(list.getChildAt(i).getTag())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + value);
    }

    private static boolean activated(View row) throws InterruptedException {
        for (int i = 0; i < 100 && !row.isActivated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return row.isActivated();
    }

    /** The connection as stored, once the save the screen runs off the main thread has landed. */
    private EpgSettings stored(Predicate<EpgSettings> done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.test(app.portals.get(portalId))) break;
            Thread.sleep(50);
        }
        return app.portals.get(portalId);
    }

    private static Bundle titled() {
        Bundle args = new Bundle();
        args.putInt("titleId", R.string.menu_header_app_settings);
        args.putInt("groupNameId", R.string.menu_header_app_settings);
        return args;
    }

    @Test
    public void epgSourceShowsTheConnectionsSourceAndSavesTheChosenOne() throws Exception {
        FragmentEpgSource screen = new FragmentEpgSource();
        Bundle args = new Bundle();
        args.putLong("portal", portalId);
        screen.setArguments(args);
        LinearLayout list = show(screen);
        assertTrue(activated(row(list, EpgSource.SERVER_EPG)));

        row(list, EpgSource.XML_EPG).performClick();
        assertEquals(EpgSource.XML_EPG, stored(p -> p.epgSource == EpgSource.XML_EPG).epgSource);
    }

    @Test
    public void epgTimeOffsetSavesTheChosenOffsetAndClearsTheStoredGuide() throws Exception {
        FragmentEpgTimeOffset screen = new FragmentEpgTimeOffset();
        screen.setArguments(titled());
        LinearLayout list = show(screen);
        assertEquals(48, list.getChildCount());
        assertTrue(activated(row(list, Duration.ZERO)));

        row(list, Duration.ofMinutes(-90)).performClick();
        assertEquals(Duration.ofMinutes(-90), stored(p -> !p.epgOffset.isZero()).epgOffset);
        for (int i = 0; i < 100 && epgCleared.isEmpty(); i++) Thread.sleep(20);
        assertEquals(List.of(portalId), epgCleared);
    }

    @Test
    public void epgTimeOffsetsUnderAnHourShowTheirSign() {
        FragmentEpgTimeOffset screen = new FragmentEpgTimeOffset();
        screen.setArguments(titled());
        LinearLayout list = show(screen);
        assertEquals("-0 hours 30 minutes", ((TextView) row(list, Duration.ofMinutes(-30))).getText().toString());
        assertEquals("+0 hours 30 minutes", ((TextView) row(list, Duration.ofMinutes(30))).getText().toString());
        assertEquals("-1 hour 30 minutes", ((TextView) row(list, Duration.ofMinutes(-90))).getText().toString());
    }

    @Test
    public void infoBarTimeoutShowsTheConnectionsTimeoutAndSavesTheChosenOne() throws Exception {
        FragmentInfoBarTimeout screen = new FragmentInfoBarTimeout();
        screen.setArguments(titled());
        LinearLayout list = show(screen);
        assertEquals(11, list.getChildCount());
        assertTrue(activated(row(list, 5)));

        row(list, 8).performClick();
        assertEquals(8, stored(p -> p.infoBarTimeout != 5).infoBarTimeout);
    }

    @Test
    public void infoBarTimeoutChangesOnlyTheCurrentConnection() throws Exception {
        EpgSettings other = new EpgSettings(0, "Other", "http://127.0.0.1:8080/", null, false, null, null, null, null, "u", "p",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true,
                false, true, false, StreamFormat.NONE, false, true, EpgSource.SERVER_EPG, false, null, null, null, null, null);
        assertTrue(app.portals.insert(other));
        FragmentInfoBarTimeout screen = new FragmentInfoBarTimeout();
        screen.setArguments(titled());
        LinearLayout list = show(screen);

        row(list, 0).performClick();
        assertEquals(0, stored(p -> p.infoBarTimeout == 0).infoBarTimeout);
        assertEquals(5, app.portals.get(other.id).infoBarTimeout);
    }

    @Test
    public void subtitleSizeIsStoredForTheConnectionAndGivenToThePlayer() throws Exception {
        FragmentSubtitleFontSize screen = new FragmentSubtitleFontSize();
        Bundle args = new Bundle();
        args.putLong("portal", portalId);
        screen.setArguments(args);
        LinearLayout list = show(screen);

        row(list, SubtitleFontSize.LARGE).performClick();
        assertEquals(SubtitleFontSize.LARGE, stored(p -> p.subtitleFontSize != null).subtitleFontSize);
        for (int i = 0; i < 100 && playerSizes.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of(SubtitleFontSize.LARGE), playerSizes);
    }

    @Test
    public void channelRenumberingShowsTheConnectionsChoiceAndSavesTheChosenOne() throws Exception {
        LinearLayout list = show(new FragmentChannelRenumbering());
        assertTrue(activated(row(list, true)));

        row(list, false).performClick();
        assertEquals(false, stored(p -> !p.perCategoryNumbering).perCategoryNumbering);
    }

    @Test
    public void loginTypeShowsTheConnectionsTypeAndSavesTheChosenOne() throws Exception {
        LinearLayout list = show(new FragmentLoginTypeRadio());
        assertTrue(activated(row(list, false)));

        row(list, true).performClick();
        assertEquals(true, stored(p -> p.fastLoadingEnabled).fastLoadingEnabled);
    }

    @Test
    public void streamFormatOffersTheLinesFormatsAndSavesTheChosenOne() throws Exception {
        EpgSettings line = app.portals.get(portalId);
        unnamed.MovieRepository2 api = (unnamed.MovieRepository2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{unnamed.MovieRepository2.class}, (p, m, a) -> m.getName().equals("getSettings") ? line : null);
        app.apis = (unnamed.ApiResolver) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{unnamed.ApiResolver.class}, (p, m, a) -> m.getName().equals("getApiOrNull") ? api : null);
        LinearLayout list = show(new FragmentStreamFormat());
        assertEquals(3, list.getChildCount()); // TS, HLS, automatic
        assertTrue(activated(row(list, StreamFormat.NONE)));

        row(list, StreamFormat.HLS).performClick();
        assertEquals(StreamFormat.HLS, stored(p -> p.streamFormat == StreamFormat.HLS).streamFormat);
    }

    @Test
    public void bufferTimeIsStoredForTheConnectionAndThePlayerRestartsWithIt() throws Exception {
        List<List<Object>> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.mediaPlayer = MenuTestApp.player(unnamed.PlayerId.VLC, unnamed.StreamType.LIVE_TV, unnamed.PlayerId.VLC, calls);
        FragmentBufferTime screen = new FragmentBufferTime();
        Bundle args = new Bundle();
        args.putInt("title", R.string.menu_cfg_group_player);
        args.putInt("subtitle", R.string.menu_cfg_buffer_time);
        screen.setArguments(args);
        LinearLayout list = show(screen);
        assertEquals(10, list.getChildCount()); // 1 to 10 seconds
        assertTrue(activated(row(list, 3)));

        row(list, 7).performClick();
        assertEquals(7, stored(p -> p.bufferTime != 3).bufferTime);
        // The players' stream settings give the connection in use its new buffer...
        unnamed.ApiResolver current = (unnamed.ApiResolver) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{unnamed.ApiResolver.class}, (p, m, a) -> portalId);
        assertEquals(7000, new unnamed.PortalStreamConfigResolver(app.portals, () -> current).resolveStreamConfig().bufferMillis);
        // ...and the engine in use is built again to take it.
        for (int i = 0; i < 100 && calls.isEmpty(); i++) Thread.sleep(20);
        assertEquals(List.of(List.of("switchPlayer", unnamed.PlayerId.VLC, unnamed.StreamType.LIVE_TV,
                java.util.EnumSet.of(unnamed.ChangePlayerFlags.FORCE_SELECT_PLAYER))), calls);
    }
}
