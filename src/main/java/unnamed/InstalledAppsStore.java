/*
 * Exposes the installed-app list as LiveData read from a Room table through the repository's DAO,
 * with each emission passed through a mapper.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

public final class InstalledAppsStore extends ViewModel {
    public final AppRepository appUtils;

    public InstalledAppsStore(final AppRepository appUtils) {
        Intrinsics2.checkParameterNotNull(appUtils, "appUtils");
        this.appUtils = appUtils;
    }

    public final LiveData getInstalledApps() {
        // The cast requires the injected repository to be a LauncherAppRepository; any other
        // implementation throws ClassCastException here.
        final LauncherAppRepository launcherAppRepository = (LauncherAppRepository)this.appUtils;
        final InstalledAppsDao installedApps = (InstalledAppsDao)launcherAppRepository.database.getInstalledAppDao();
        installedApps.getClass();
        // Room re-runs the query whenever installed_apps is invalidated. Only rows whose
        // deleted_at is 0 are returned, and the query has no bind arguments.
        return Transformations.map(installedApps.database.getInvalidationTracker().createLiveData(new String[] { "installed_apps" }, false, new DaoQueryCallable(installedApps, RoomSQLiteQuery.acquire("select * from installed_apps where deleted_at = 0", 0), 0)), new InstalledAppsMapper(launcherAppRepository));
    }
}
