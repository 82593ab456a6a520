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

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.valneza.launcher.database.LauncherDatabase;
import com.valneza.launcher.fragments.FavoriteAppsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidInjectorHost;
import unnamed.AppModel;
import unnamed.AppType;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.LauncherAppRepository;

/** The home screen's favourite apps row: the store pinned first, the favourites in their order, then "add". */
@RunWith(RobolectricTestRunner.class)
@Config(application = FavoriteAppsRowTest.HostApp.class)
public class FavoriteAppsRowTest {
    /** Stands in for the app component: gives the row the launcher database and the key mapper. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        LauncherDatabase db;

        @Override
        public Injector androidInjector() {
            return instance -> {
                if (!(instance instanceof FavoriteAppsFragment)) return; // the app menu injects nothing
                ((FavoriteAppsFragment) instance).launcherDatabase = db;
                ((FavoriteAppsFragment) instance).keyMapper = new KeyMapper();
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

    private FavoriteAppsFragment openRow(String... favourites) throws Exception {
        app.db = Room.inMemoryDatabaseBuilder(app, LauncherDatabase.class).allowMainThreadQueries().build();
        for (String p : new String[]{"tv.example.a", "tv.example.b", "tv.example.c", "com.soft.box.store"}) install(p);
        LauncherAppRepository repository = new LauncherAppRepository(app, app.db);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.reload(continuation));
        for (String p : favourites) app.db.getInstalledAppDao().setFavorite(p, true);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FavoriteAppsFragment row = new FavoriteAppsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, row).commitNow();
        long until = System.currentTimeMillis() + 5000;
        while (row.getBinding().appsList.getSize() == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return row;
    }

    @Test
    public void theStoreComesFirstThenTheFavouritesInTheirOrderThenTheAddTile() throws Exception {
        FavoriteAppsFragment row = openRow("tv.example.c", "tv.example.a");
        List<String> shown = new ArrayList<>();
        for (Object item : row.getBinding().appsList.getItems()) {
            AppModel tile = (AppModel) item;
            shown.add(tile.appType == AppType.ADD_FAVORITE ? "+" : tile.packageName + "=" + tile.appName);
        }
        // b is no favourite; the store shows under the launcher's own name for it.
        assertEquals(List.of("com.soft.box.store=App Store", "tv.example.c=tv.example.c", "tv.example.a=tv.example.a", "+"), shown);

        // The "add" tile opens the app selection.
        row.getBinding().appsList.notifyItemClicked(row.getBinding().appsList.getItems().get(3));
        assertEquals(AppsSelActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMovedFavouriteKeepsItsNewPlace() throws Exception {
        FavoriteAppsFragment row = openRow("tv.example.c", "tv.example.a");
        com.valneza.launcher.view.apps.FavAppListView list = row.getBinding().appsList;
        list.setSelectedItemIndex(1); // c
        // A long OK opens the app's menu at its card; its Move puts the row in move mode.
        list.onKeyLongPress(android.view.KeyEvent.KEYCODE_ENTER, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        Intent menu = shadowOf(row.requireActivity()).getNextStartedActivity();
        assertEquals("tv.example.c", ((unnamed.PositionedRect) menu.getParcelableExtra("args")).packageName);
        com.valneza.launcher.activities.appmenu.AppMenuActivity appMenu =
                Robolectric.buildActivity(com.valneza.launcher.activities.appmenu.AppMenuActivity.class, menu).setup().get();
        appMenu.binding.buttonTwo.performClick();
        shadowOf(row.requireActivity()).receiveResult(menu, shadowOf(appMenu).getResultCode(), shadowOf(appMenu).getResultIntent());
        assertTrue(list.getMoveMode());
        list.selectNext(); // c after a
        list.onKeyUp(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        long until = System.currentTimeMillis() + 5000;
        List<String> stored = new ArrayList<>();
        while (System.currentTimeMillis() < until) {
            stored.clear();
            for (unnamed.LauncherApp a : app.db.getInstalledAppDao().getFavorites()) stored.add(a.getPackageName() + "@" + a.getPosition());
            if (stored.equals(List.of("tv.example.a@0", "tv.example.c@1"))) break;
            Thread.sleep(50);
        }
        assertEquals(List.of("tv.example.a@0", "tv.example.c@1"), stored);
    }
}
