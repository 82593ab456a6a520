package com.valneza.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.room.Room;

import com.quatetia.core.ui.views.ads.AdFragment;
import com.softbox.iptv.R;
import com.valneza.launcher.database.LauncherDatabase;
import com.valneza.launcher.fragments.AllAppsListFragment;
import com.valneza.launcher.fragments.FavoriteAppsFragment;
import com.valneza.launcher.fragments.LauncherMainButtonsFragment;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdProvider;
import unnamed.AdViewModel;
import unnamed.AndroidInjectorHost;
import unnamed.ApiResolver;
import unnamed.ChannelRepository;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.LauncherAppRepository;
import unnamed.MovieRepository;
import unnamed.MovieRepository2;
import unnamed.Player;
import unnamed.PreferenceStore;
import unnamed.QuateTiaUtils;
import unnamed.ServerMessagesHandler;

/** The home launcher: it starts with its main buttons, and a button opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherHomeTest.HostApp.class)
public class LauncherHomeTest {
    /** Stands in for the app component: gives the home screen and its rows what they inject. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        LauncherDatabase db;

        @Override
        public Injector androidInjector() {
            return instance -> {
                if (instance instanceof LauncherMainActivity) {
                    LauncherMainActivity a = (LauncherMainActivity) instance;
                    a.playerLazy = () -> (Player) proxy(Player.class, false);
                    a.appUtilsLazy = () -> new LauncherAppRepository(this, db);
                    a.tvUtilsLazy = QuateTiaUtils::new;
                    a.keyMapper = new KeyMapper();
                    a.timeUtils = () -> (PreferenceStore) proxy(PreferenceStore.class, false);
                    a.launcherDatabase = db;
                    a.serverMessagesHandlerLazy = () -> new ServerMessagesHandler(() -> {
                        throw new IllegalStateException("no vendor service here");
                    });
                    a.channelRepositoryLazy = () -> proxy(ChannelRepository.class, true);
                    a.movieRepositoryLazy = () -> proxy(MovieRepository.class, false);
                } else if (instance instanceof LauncherMainButtonsFragment) {
                    ((LauncherMainButtonsFragment) instance).playerLazy = () -> proxy(Player.class, false);
                    // The connection in use offers radio.
                    ((LauncherMainButtonsFragment) instance).apiResolverLazy = () -> proxy(ApiResolver.class, proxy(MovieRepository2.class, true));
                } else if (instance instanceof FavoriteAppsFragment) {
                    ((FavoriteAppsFragment) instance).launcherDatabase = db;
                    ((FavoriteAppsFragment) instance).keyMapper = new KeyMapper();
                } else if (instance instanceof AllAppsListFragment) {
                    ((AllAppsListFragment) instance).launcherDatabase = db;
                    ((AllAppsListFragment) instance).keyMapper = new KeyMapper();
                } else if (instance instanceof AdFragment) {
                    ((AdFragment) instance).viewModel = new AdViewModel();
                    ((AdFragment) instance).adProvider = new AdProvider();
                }
            };
        }

        static Object proxy(Class<?> type, Object answer) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (p, m, args) -> m.getReturnType() == BehaviorSubject.class ? BehaviorSubject.create()
                            : m.getReturnType().isInstance(answer) || m.getReturnType() == boolean.class ? answer : null);
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();

    @After
    public void closeDb() {
        app.db.close();
    }

    @Test
    public void homeShowsItsButtonsAndLiveTvOpensTheTvScreen() throws Exception {
        app.db = Room.inMemoryDatabaseBuilder(app, LauncherDatabase.class).allowMainThreadQueries().build();
        LauncherMainActivity home = Robolectric.buildActivity(LauncherMainActivity.class).setup().get();
        LauncherMainButtonsFragment buttons = (LauncherMainButtonsFragment)
                home.getSupportFragmentManager().findFragmentById(R.id.main_button_row_fragment);
        assertEquals(View.VISIBLE, buttons.binding.liveTvButton.getVisibility());
        assertTrue(buttons.binding.liveTvButton.hasFocus());
        // Once resumed the row asks the connection what it offers: radio, so its button shows.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, buttons.binding.radioButton.getVisibility());

        // Resumed on the live TV row: with channels there, that row is shown.
        long until = System.currentTimeMillis() + 5000;
        while (!home.binding.getModel().isRowsChanged() && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(home.binding.getModel().hasRow(unnamed.HomeSection.LIVE_TV));

        // Focus on Movies asks for its row; with no movies stored the apps row is shown instead.
        buttons.binding.vodButton.requestFocus();
        until = System.currentTimeMillis() + 5000;
        while (home.currentRow != unnamed.HomeSection.VOD && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(java.util.EnumSet.of(unnamed.HomeSection.ALL_APPS), home.binding.getModel().getRows());

        // Live TV opens the TV screen on its live TV page.
        buttons.binding.liveTvButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.obretix.mygicaiptv.MainActivity", next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("page", 0));

        // The Menu key opens the side menu.
        home.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals("com.quatetia.features.menu.ui.ActivitySideMenu", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
