package com.softbox.iptv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.features.ui.animations.LoadingAnimationActivity;
import com.quatetia.features.ui.animations.MainRoutes;
import com.quatetia.features.ui.animations.SyncRoutes;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import androidx.room.Room;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import org.junit.After;
import org.junit.Before;

import unnamed.AndroidInjectorHost;
import unnamed.ConfigurationStateHolder;
import unnamed.CurrentProfileRepository;
import unnamed.EpgSettings;
import unnamed.EpgSource;
import unnamed.Injector;
import unnamed.LoadingAnimationViewModel;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/**
 * The start's loading screen: it opens the main screen with the route its profile lookup picks (the home
 * route when the settings name a stored connection, the sync choice without one) and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoadingRouteTest.HostApp.class)
public class LoadingRouteTest {

    /** The host's part: an application that injects the loading screen (the app component does it in the app). */
    public static class HostApp extends Application implements AndroidInjectorHost {
        CurrentProfileRepository repository;

        @Override
        public Injector androidInjector() {
            return instance -> {
                LoadingAnimationActivity activity = (LoadingAnimationActivity) instance;
                activity.viewModel = new LoadingAnimationViewModel();
                activity.repository = repository;
            };
        }
    }

    private AppDatabase db;
    private ConfigurationStateHolder settings;
    private PortalDao portals;

    @Before
    public void openDatabase() {
        db = Room.inMemoryDatabaseBuilder(app(), AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries().build();
        settings = new ConfigurationStateHolder(db);
        portals = new PortalDao(db);
        ((HostApp) app()).repository = new CurrentProfileRepository(settings, portals);
    }

    @After
    public void close() {
        db.close();
    }

    /** Stores a connection and makes it the settings' current one. */
    private long addCurrentConnection() {
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true,
                false, true, false, StreamFormat.NONE, false, true, EpgSource.SERVER_EPG, false, null, null, null, null, null);
        assertTrue(portals.insert(line));
        settings.setPortalId(line.id);
        return line.id;
    }

    private Intent start() {
        LoadingAnimationActivity activity = Robolectric.buildActivity(LoadingAnimationActivity.class).setup().get();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void withoutProfileOpensSyncChoice() {
        Intent next = start();
        assertEquals(SyncRoutes.Choose, next.getSerializableExtra(app().getString(R.string.app_route)));
    }

    @Test
    public void withProfileOpensHome() {
        addCurrentConnection();
        Intent next = start();
        assertEquals(MainRoutes.Home, next.getSerializableExtra(app().getString(R.string.app_route)));
    }

    @Test
    public void removedConnectionOpensSyncChoice() {
        long id = addCurrentConnection();
        db.getOpenHelper().getWritableDatabase().execSQL("delete from portals where id = ?", new Object[]{id});
        Intent next = start();
        assertEquals(SyncRoutes.Choose, next.getSerializableExtra(app().getString(R.string.app_route)));
    }

    private static Application app() {
        return androidx.test.core.app.ApplicationProvider.getApplicationContext();
    }
}
