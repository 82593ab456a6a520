package com.valneza.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.room.Room;

import com.valneza.launcher.database.LauncherDatabase;
import com.valneza.launcher.fragments.AllAppsListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.quatetia.core.ui.views.ads.AdFragment;

import unnamed.AdViewModel;
import unnamed.AndroidInjectorHost;
import unnamed.AppsBinding;
import unnamed.AppsSelBinding;
import unnamed.Injector;
import unnamed.LauncherApp;
import unnamed.LauncherAppRepository;

/** The launcher's all-apps and app selection screens: their app list follows the installed packages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppsScreensTest.HostApp.class)
public class AppsScreensTest {
    /** Stands in for the app component: gives the screens the launcher database and app repository. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        LauncherDatabase db;
        /** The preview player's calls (the all-apps list stops it before it starts an app). */
        final java.util.List<String> playerCalls = new java.util.concurrent.CopyOnWriteArrayList<>();
        final unnamed.Player player = (unnamed.Player) java.lang.reflect.Proxy.newProxyInstance(unnamed.Player.class.getClassLoader(),
                new Class<?>[]{unnamed.Player.class}, (p, m, args) -> {
                    playerCalls.add(m.getName());
                    return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });

        @Override
        public Injector androidInjector() {
            if (db == null) {
                db = Room.inMemoryDatabaseBuilder(this, LauncherDatabase.class).allowMainThreadQueries().build();
            }
            return instance -> {
                if (instance instanceof AppsActivity) {
                    ((AppsActivity) instance).setLauncherDatabase(db);
                    ((AppsActivity) instance).setAppUtils(new LauncherAppRepository(this, db));
                } else if (instance instanceof com.valneza.launcher.fragments.AllAppsListFragment) {
                    ((com.valneza.launcher.fragments.AllAppsListFragment) instance).launcherDatabase = db;
                    ((com.valneza.launcher.fragments.AllAppsListFragment) instance).keyMapper = new unnamed.KeyMapper();
                    ((com.valneza.launcher.fragments.AllAppsListFragment) instance).channelRepositoryLazy = () -> player;
                } else if (instance instanceof AdFragment) {
                    ((AdFragment) instance).viewModel = new AdViewModel();
                    ((AdFragment) instance).adProvider = new unnamed.AdProvider();
                } else if (instance instanceof com.valneza.launcher.fragments.AppsSelFragment) {
                    ((com.valneza.launcher.fragments.AppsSelFragment) instance).channelRepositoryLazy = () -> db;
                    ((com.valneza.launcher.fragments.AppsSelFragment) instance).setAppUtils(new LauncherAppRepository(this, db));
                } else if (instance instanceof AppsSelActivity) {
                    ((AppsSelActivity) instance).setLauncherDatabase(db);
                    ((AppsSelActivity) instance).setAppUtils(new LauncherAppRepository(this, db));
                }
            };
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();

    @After
    public void closeDb() {
        if (app.db != null) app.db.close();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private static List<String> names(List<LauncherApp> apps) {
        List<String> names = new ArrayList<>();
        for (LauncherApp a : apps) names.add(a.getPackageName());
        return names;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static android.view.View root(android.app.Activity activity) {
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void appSelectionListsTheInstalledApps() throws Exception {
        install("tv.example.player");
        AppsSelActivity activity = Robolectric.buildActivity(AppsSelActivity.class).setup().get();
        AppsSelBinding binding = DataBindingUtil.getBinding(root(activity));
        waitFor(() -> binding.getModel().getApps().size() == 1);
        assertEquals(List.of("tv.example.player"), names(binding.getModel().getApps()));
        // OK on an app makes it a favourite (its card starred); OK again, no longer.
        com.valneza.launcher.fragments.AppsSelFragment list = (com.valneza.launcher.fragments.AppsSelFragment)
                activity.getSupportFragmentManager().findFragmentById(com.softbox.iptv.R.id.apps_sel_list);
        waitFor(() -> list.getBinding().appsList.getSize() == 1);
        list.getBinding().appsList.notifyItemClicked(list.getBinding().appsList.getItemAt(0));
        waitFor(() -> ((unnamed.AppModel) list.getBinding().appsList.getItemAt(0)).isFavorite);
        assertEquals(List.of("tv.example.player"), names(app.db.getInstalledAppDao().getFavorites()));
        list.getBinding().appsList.notifyItemClicked(list.getBinding().appsList.getItemAt(0));
        waitFor(() -> !((unnamed.AppModel) list.getBinding().appsList.getItemAt(0)).isFavorite);
        assertTrue(app.db.getInstalledAppDao().getFavorites().isEmpty());
    }

    @Test
    public void allAppsListsTheInstalledAppsAndFollowsAnInstallWhileShown() throws Exception {
        install("tv.example.player");
        ActivityController<AppsActivity> controller = Robolectric.buildActivity(AppsActivity.class).setup();
        AppsBinding binding = DataBindingUtil.getBinding(root(controller.get()));
        waitFor(() -> binding.getModel().getApps().size() == 1);
        assertEquals(List.of("tv.example.player"), names(binding.getModel().getApps()));
        // The apps list shows the app's card; OK on it stops the preview player and starts the app.
        AllAppsListFragment list = (AllAppsListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.softbox.iptv.R.id.apps_fragment);
        waitFor(() -> list.getBinding().appsList.getSize() == 1);
        unnamed.AppModel card = (unnamed.AppModel) list.getBinding().appsList.getItemAt(0);
        assertEquals("tv.example.player", card.packageName);
        list.getBinding().appsList.notifyItemClicked(card);
        assertEquals("tv.example.player", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(List.of("stop"), app.playerCalls);

        install("tv.example.guide");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:tv.example.guide")));
        waitFor(() -> binding.getModel().getApps().size() == 2);
        assertEquals(List.of("tv.example.guide", "tv.example.player"), names(binding.getModel().getApps()));

        // Stopped, the screen no longer listens for packages.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:x"));
        assertEquals(1, shadowOf(app).getReceiversForIntent(added).size());
        controller.pause().stop();
        assertTrue(shadowOf(app).getReceiversForIntent(added).isEmpty());
    }

    @Test
    public void inMoveModeTheSelectedAppMovesAndStopsAtTheEndOfTheList() throws Exception {
        install("tv.example.a");
        install("tv.example.b");
        install("tv.example.c");
        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class).setup().get();
        AllAppsListFragment list = (AllAppsListFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.softbox.iptv.R.id.apps_fragment);
        waitFor(() -> list.getBinding().appsList.getSize() == 3);
        com.valneza.launcher.view.apps.AppListView apps = list.getBinding().appsList;
        apps.setMoveMode(true);
        apps.selectNext();
        apps.selectNext();
        apps.selectNext(); // already last: the order stays
        List<String> order = new ArrayList<>();
        for (Object item : apps.getItems()) order.add(((unnamed.AppModel) item).packageName);
        assertEquals(List.of("tv.example.b", "tv.example.c", "tv.example.a"), order);
        assertEquals(2, apps.getSelectedItemIndex());
        // Back leaves move mode; the next move changes the selection again, not the order.
        apps.onKeyUp(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(false, apps.getMoveMode());
        apps.selectPrevious();
        assertEquals(1, apps.getSelectedItemIndex());
        assertEquals("tv.example.c", ((unnamed.AppModel) apps.getItems().get(1)).packageName);
    }
}
