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

import unnamed.AndroidInjectorHost;
import unnamed.Injector;
import unnamed.LoadingAnimationViewModel;

/**
 * The start's loading screen: it opens the main screen with the route its profile lookup picks (the home
 * route with a current profile, the sync choice without one) and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoadingRouteTest.HostApp.class)
public class LoadingRouteTest {

    /** The host's part: an application that injects the loading screen (the app component does it in the app). */
    public static class HostApp extends Application implements AndroidInjectorHost {
        Object profile;

        @Override
        public Injector androidInjector() {
            return instance -> {
                LoadingAnimationActivity activity = (LoadingAnimationActivity) instance;
                activity.viewModel = new LoadingAnimationViewModel();
                activity.repository = (continuation) -> profile;
            };
        }
    }

    private Intent start(Object profile) {
        HostApp app = (HostApp) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        app.profile = profile;
        LoadingAnimationActivity activity = Robolectric.buildActivity(LoadingAnimationActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void withoutProfileOpensSyncChoice() {
        Intent next = start(null);
        assertEquals(SyncRoutes.Choose, next.getSerializableExtra(app().getString(R.string.app_route)));
    }

    @Test
    public void withProfileOpensHome() {
        Intent next = start("portal 1");
        assertEquals(MainRoutes.Home, next.getSerializableExtra(app().getString(R.string.app_route)));
    }

    private static Application app() {
        return androidx.test.core.app.ApplicationProvider.getApplicationContext();
    }
}
