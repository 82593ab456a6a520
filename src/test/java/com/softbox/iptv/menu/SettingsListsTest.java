package com.softbox.iptv.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.features.menu.ui.FragmentAutoShutOff;
import com.quatetia.features.menu.ui.FragmentChannelListLayoutOptions;
import com.quatetia.features.menu.ui.FragmentPvrListStyle;
import com.quatetia.features.menu.ui.FragmentLocaleSettings;
import com.quatetia.features.menu.ui.FragmentThemeStyle;
import com.quatetia.core.ui.activities.ActivityApplyChanges;
import android.app.Activity;
import android.app.LocaleManager;
import android.content.Intent;
import static org.junit.Assert.assertNull;
import com.quatetia.features.menu.ui.FragmentTimeshiftUpCacheSize;
import com.quatetia.features.menu.ui.FragmentVideoPlayer;
import com.quatetia.features.menu.ui.ItemListFragment;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.pvr.PvrMessageHandler;
import com.quatetia.features.menu.ui.FragmentPvrExtraRecTime;
import unnamed.MessageType;
import unnamed.RpcData;
import unnamed.SettingsUpdate;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.os.Bundle;

import com.softbox.iptv.R;

import unnamed.AutoShutOffRepository;
import unnamed.ConfigurationStateHolder;
import unnamed.DelayOption;
import unnamed.LayoutId;
import unnamed.PvrListStyle;
import unnamed.ThemeColor;

/** The side menu's settings lists: each shows the stored value and saves the chosen one to the settings row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MenuTestApp.class)
public class SettingsListsTest {
    private AppDatabase db;
    private MenuTestApp app;

    @Before
    public void openSettings() {
        app = ApplicationProvider.getApplicationContext();
        db = Room.databaseBuilder(app, AppDatabase.class, "menu-test.db")
                .addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries()
                .build();
        app.settings = new ConfigurationStateHolder(db);
    }

    @After
    public void close() {
        db.close();
    }

    private LinearLayout show(ItemListFragment<?> fragment) {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme); // AppCompat: the app locales go through its delegate
        FragmentActivity activity = host.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.binding.linearLayout;
    }

    private static View row(LinearLayout list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.contentEquals(((TextView) list.getChildAt(i)).getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + label);
    }

    /** Whether the row ends up activated: the screen marks it from a coroutine on the main thread. */
    private static boolean activated(View row) throws InterruptedException {
        for (int i = 0; i < 100 && !row.isActivated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return row.isActivated();
    }

    /** Waits for the save that the screen runs on the IO dispatcher, then reads the row afresh. */
    private ConfigurationStateHolder reread(java.util.function.Predicate<ConfigurationStateHolder> done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ConfigurationStateHolder holder = new ConfigurationStateHolder(db);
            if (done.test(holder)) return holder;
            Thread.sleep(50);
        }
        return new ConfigurationStateHolder(db);
    }

    @Test
    public void timeshiftCacheSizeShowsTheStoredSizeAndSavesTheChosenOne() throws Exception {
        LinearLayout list = show(new FragmentTimeshiftUpCacheSize());
        assertEquals(9, list.getChildCount());
        assertTrue(activated(row(list, "2 GB"))); // a new database stores 2 GiB

        row(list, "5 GB").performClick();
        ConfigurationStateHolder saved = reread(h -> h.settings.timeshiftCacheSize != 2147483648L);
        assertEquals(5L * 1024 * 1024 * 1024, saved.settings.timeshiftCacheSize);
        assertTrue(activated(row(list, "5 GB")));
    }

    @Test
    public void pvrListStyleShowsTheStoredStyleAndSavesTheChosenOne() throws Exception {
        PvrListStyle stored = app.settings.settings.pvrListStyle;
        PvrListStyle other = stored == PvrListStyle.GRID ? PvrListStyle.LIST : PvrListStyle.GRID;
        LinearLayout list = show(new FragmentPvrListStyle());
        assertEquals(2, list.getChildCount());
        assertTrue(activated(list.getChildAt(stored == PvrListStyle.GRID ? 0 : 1)));

        View chosen = list.getChildAt(other == PvrListStyle.GRID ? 0 : 1);
        chosen.performClick();
        assertEquals(other, reread(h -> h.settings.pvrListStyle != stored).settings.pvrListStyle);
    }

    @Test
    public void pvrExtraRecordingTimeGoesToThePvrServiceAndIsReadBackFromItsAnswer() throws Exception {
        app.pvr = new PvrManagerImpl(app);
        app.pvr.replyTo = new Messenger(new PvrMessageHandler(app.pvr, Looper.getMainLooper()));
        // The PVR service's part: it keeps the update's settings and answers with them.
        app.pvr.messenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == MessageType.MSG_UPDATE_SETTINGS.getValue()) {
                Message answer = Message.obtain(null, MessageType.MSG_GET_SETTINGS.getValue());
                new RpcData(answer.getData()).encode(((SettingsUpdate) new RpcData(msg.getData()).decode(SettingsUpdate.class).get()).getPvrSettings());
                try {
                    msg.replyTo.send(answer);
                } catch (android.os.RemoteException e) {
                    throw new AssertionError(e);
                }
            }
            return true;
        }));
        LinearLayout list = show(new FragmentPvrExtraRecTime());
        assertEquals(17, list.getChildCount());
        assertTrue(activated(list.getChildAt(0))); // no settings yet: off

        list.getChildAt(11).performClick(); // 15 minutes
        for (int i = 0; i < 100 && app.pvr.pvrSettings == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Integer.valueOf(15), app.pvr.pvrSettings.getExtraRecTime());
        assertTrue(activated(show(new FragmentPvrExtraRecTime()).getChildAt(11)));
    }

    @Test
    public void channelListLayoutShowsTheStoredLayoutAndSavesTheChosenOne() throws Exception {
        FragmentChannelListLayoutOptions screen = new FragmentChannelListLayoutOptions();
        Bundle args = new Bundle();
        args.putInt("titleId", R.string.menu_header_app_settings);
        args.putInt("groupNameId", R.string.menu_header_app_settings);
        screen.setArguments(args);
        LinearLayout list = show(screen);
        assertEquals(app.getString(R.string.menu_header_app_settings), ((TextView) screen.binding.getRoot().findViewById(R.id.group_name)).getText().toString());
        assertTrue(activated(row(list, app.getString(R.string.menu_display_style_simple)))); // a new database stores SIMPLE

        row(list, app.getString(R.string.menu_display_style_detail)).performClick();
        assertEquals(LayoutId.DETAILED, reread(h -> h.settings.layoutId != LayoutId.SIMPLE).settings.layoutId);
    }

    @Test
    public void autoShutOffShowsTheStoredDelayAndPutsTheChosenOneInForce() throws Exception {
        app.autoShutOff = new AutoShutOffRepository(app, app.settings);
        FragmentAutoShutOff screen = new FragmentAutoShutOff();
        Bundle args = new Bundle();
        args.putInt("titleId", R.string.menu_header_app_settings);
        args.putInt("groupNameId", R.string.menu_header_app_settings);
        screen.setArguments(args);
        LinearLayout list = show(screen);
        assertEquals(8, list.getChildCount());
        assertTrue(activated(list.getChildAt(0))); // a new database stores NEVER

        list.getChildAt(2).performClick(); // after 2 hours
        assertEquals(DelayOption.AFTER_2_HOURS, reread(h -> h.settings.autoShutOff != DelayOption.NEVER).settings.autoShutOff);
        // The choice is put in force just after it is stored, on the same worker.
        for (int i = 0; i < 100 && app.autoShutOff.delayOption != DelayOption.AFTER_2_HOURS; i++) Thread.sleep(10);
        assertEquals(DelayOption.AFTER_2_HOURS, app.autoShutOff.delayOption);
    }

    private static Intent applyAsked(Fragment screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen.requireActivity()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void themeSavesAChangedThemeAndAsksToApplyIt() throws Exception {
        FragmentThemeStyle screen = new FragmentThemeStyle();
        Bundle args = new Bundle();
        args.putInt("titleId", R.string.menu_header_app_settings);
        args.putInt("groupNameId", R.string.menu_header_app_settings);
        screen.setArguments(args);
        LinearLayout list = show(screen);
        assertEquals(6, list.getChildCount());
        assertTrue(activated(row(list, "Default"))); // a new database stores DEFAULT

        row(list, "Default").performClick(); // the current theme: nothing to apply
        assertNull(applyAsked(screen));
        row(list, "Dark red").performClick();
        assertEquals(ThemeColor.DARK_RED, reread(h -> h.settings.themeId != ThemeColor.DEFAULT).settings.themeId);
        assertEquals(ActivityApplyChanges.class.getName(), applyAsked(screen).getComponent().getClassName());
    }

    @Test
    public void localeIsAppliedOnlyWhenTheChangeIsConfirmed() throws Exception {
        FragmentLocaleSettings screen = new FragmentLocaleSettings();
        LinearLayout list = show(screen);
        assertTrue(activated(row(list, app.getString(R.string.locale_system))));
        LocaleManager locales = app.getSystemService(LocaleManager.class);

        row(list, "Deutsch").performClick();
        Intent asked = applyAsked(screen);
        assertEquals(ActivityApplyChanges.class.getName(), asked.getComponent().getClassName());
        shadowOf(screen.requireActivity()).receiveResult(asked, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(locales.getApplicationLocales().isEmpty());

        row(list, "Deutsch").performClick();
        shadowOf(screen.requireActivity()).receiveResult(applyAsked(screen), Activity.RESULT_OK, null);
        for (int i = 0; i < 100 && locales.getApplicationLocales().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("de", locales.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void videoPlayerSwitchesThePlayingStreamsPlayerAndSavesTheOthers() throws Exception {
        java.util.List<java.util.List<Object>> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Live TV plays on ExoPlayer, the stored player of each stream type.
        app.mediaPlayer = MenuTestApp.player(unnamed.PlayerId.EXO, unnamed.StreamType.LIVE_TV, unnamed.PlayerId.EXO, calls);

        FragmentVideoPlayer vod = new FragmentVideoPlayer();
        vod.setArguments(new unnamed.VideoPlayerArgs(unnamed.StreamType.VOD.getType(), R.string.menu_cfg_group_player).toBundle());
        LinearLayout list = show(vod);
        assertEquals(app.getString(R.string.menu_switch_player_vod_long),
                ((TextView) vod.binding.getRoot().findViewById(R.id.group_name)).getText().toString());
        assertEquals(3, list.getChildCount()); // ExoPlayer, VLC, an external player
        assertTrue(activated(row(list, "ExoPlayer")));
        row(list, "External player").performClick();
        for (int i = 0; i < 100 && calls.isEmpty(); i++) Thread.sleep(20);
        // Not the stream that plays: only saved.
        assertEquals(java.util.List.of(java.util.List.of("savePlayerId", unnamed.PlayerId.EXTERNAL, unnamed.StreamType.VOD, true)), calls);

        calls.clear();
        FragmentVideoPlayer live = new FragmentVideoPlayer();
        live.setArguments(new unnamed.VideoPlayerArgs(unnamed.StreamType.LIVE_TV.getType(), R.string.menu_cfg_group_player).toBundle());
        list = show(live);
        assertEquals(2, list.getChildCount());
        row(list, "VLC").performClick();
        for (int i = 0; i < 100 && calls.isEmpty(); i++) Thread.sleep(20);
        // The stream that plays: its engine is switched at once, and the choice saved.
        assertEquals(java.util.List.of(java.util.List.of("switchPlayer", unnamed.PlayerId.VLC, unnamed.StreamType.LIVE_TV,
                java.util.EnumSet.of(unnamed.ChangePlayerFlags.SAVE_PLAYER, unnamed.ChangePlayerFlags.FORCE_SELECT_PLAYER))), calls);
    }
}
