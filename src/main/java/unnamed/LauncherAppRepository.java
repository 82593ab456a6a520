/*
 * Provides launchable apps from the Android PackageManager. The constructor keeps the application
 * context's PackageManager, the database and a fixed list of package names, and starts with an
 * empty cache. reload runs an InstalledPackagesLoader on the IO dispatcher, and toLauncherApp
 * turns one PackageInfo into a LauncherApp when the package can be launched.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.valneza.launcher.database.LauncherDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LauncherAppRepository implements AppRepository {
    public static final List excludedPackages = SqlStatementUtils.listOf(new String[]{"com.softbox.iptv", "buzzxr4000.tv", "com.valneza.launcher2", "com.valneza.launcher3", "quatetia.mediaplayer2.launcher", "primelinc.tv", "saro.tv", "com.valneza.ota.updater", "com.quatetia.settings", "com.google.android.apps.pixelmigrate"});
    public final LauncherDatabase database;
    /**
     * Keyed by package name; it starts empty on construction.
     */
    public Map<String, PackageData> cache;
    public final PackageManager packageManager;
    public final List packageNames;

    public LauncherAppRepository(Context context, LauncherDatabase launcherDatabase) {
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(launcherDatabase, "database");
        this.database = launcherDatabase;
        this.cache = new HashMap();
        // Only the application context's PackageManager is stored; the passed Context itself is
        // not kept.
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        Intrinsics2.checkNotNullExpressionValue(packageManager, "context.applicationContext.packageManager");
        this.packageManager = packageManager;
        this.packageNames = excludedPackages;
    }

    // Builds an app entry for a package that has a launcher or leanback launcher entry, otherwise returns null.
    public static final LauncherApp toLauncherApp(LauncherAppRepository repository, PackageManager manager, PackageInfo info) {
        String packageName = info.packageName;
        Intrinsics2.checkNotNullExpressionValue(packageName, "packageName");
        // The regular launcher intent is tried first, then the leanback (TV) launcher intent. A
        // package with neither yields null, so callers can skip it.
        Intent launchIntent = manager.getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            launchIntent = manager.getLeanbackLaunchIntentForPackage(packageName);
        }
        if (launchIntent == null) {
            return null;
        }
        String label;
        // If the label resource cannot be found, the package name is used as the label instead.
        try {
            label = info.applicationInfo.loadLabel(manager).toString();
        } catch (Resources.NotFoundException e) {
            AppLog.INSTANCE.getClass();
            label = info.packageName;
            Intrinsics2.checkNotNullExpressionValue(label, "pkg.packageName");
        }
        AppLog.INSTANCE.getClass();
        String versionName = info.versionName;
        int versionCode = info.versionCode;
        ApplicationInfo applicationInfo = info.applicationInfo;
        // The first argument 0L and the trailing false, 0 and 0L are fixed values. The version,
        // the icon and banner resource ids and the flags come from the package info.
        return new LauncherApp(0L, packageName, label, versionCode, versionName, applicationInfo.icon, applicationInfo.banner, applicationInfo.flags, false, 0, 0L);
    }

    @Override
    public final Object reload(kotlin.coroutines.Continuation<? super kotlin.Unit> coroutineContinuation) {
        // When withContext suspends, the suspension marker is returned so the caller's coroutine
        // resumes later; otherwise Unit signals that loading finished.
        Object obj = CoroutineUtils.withContext(coroutineContinuation, kotlinx.coroutines.Dispatchers.getIO(), new InstalledPackagesLoader(this));
        if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return kotlin.Unit.INSTANCE;
    }
}
