package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.valneza.launcher.database.LauncherDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** The launcher's app list as LauncherAppRepository reads it from the package manager. */
@RunWith(RobolectricTestRunner.class)
public class LauncherAppRepositoryTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final ShadowPackageManager packages = shadowOf(context.getPackageManager());
    private LauncherDatabase db;
    private LauncherAppRepository repository;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(context, LauncherDatabase.class).allowMainThreadQueries().build();
        repository = new LauncherAppRepository(context, db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private void install(String packageName, String category) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        packages.installPackage(info);
        if (category != null) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            packages.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(category);
            packages.addIntentFilterForActivity(main, filter);
        }
    }

    private void reload() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.reload(continuation));
    }

    private List<String> listed() {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.query("select package_name from installed_apps where deleted_at = 0 order by package_name", null)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    @Test
    public void reloadListsTheLaunchableAppsButNotTheLauncherItselfNorLibraries() throws Exception {
        install("tv.example.player", Intent.CATEGORY_LAUNCHER);
        install("tv.example.guide", Intent.CATEGORY_LEANBACK_LAUNCHER);
        install("tv.example.library", null);
        install("com.valneza.launcher2", Intent.CATEGORY_LAUNCHER);
        reload();
        assertEquals(Arrays.asList("tv.example.guide", "tv.example.player"), listed());
    }

    @Test
    public void anUninstalledAppLeavesTheListAndComesBackWhenInstalledAgain() throws Exception {
        install("tv.example.player", Intent.CATEGORY_LAUNCHER);
        install("tv.example.guide", Intent.CATEGORY_LAUNCHER);
        reload();
        db.getInstalledAppDao().setFavorite("tv.example.guide", true);

        packages.removePackage("tv.example.guide");
        reload();
        assertEquals(Arrays.asList("tv.example.player"), listed());
        assertEquals(0, db.getInstalledAppDao().getFavorites().size());

        install("tv.example.guide", Intent.CATEGORY_LAUNCHER);
        reload();
        assertEquals(Arrays.asList("tv.example.guide", "tv.example.player"), listed());
    }

    @Test
    public void anInstalledPackageBroadcastReloadsTheAppList() throws Exception {
        AppInstalledReceiver receiver = new AppInstalledReceiver(repository);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
        install("tv.example.player", Intent.CATEGORY_LAUNCHER);
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:tv.example.player")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        long until = System.currentTimeMillis() + 5000;
        while (listed().isEmpty() && System.currentTimeMillis() < until) Thread.sleep(50);
        assertEquals(Arrays.asList("tv.example.player"), listed());
        context.unregisterReceiver(receiver);
    }
}
