package unnamed;

public final class InstalledAppsStore extends ViewModelBase {
    public final AppRepository appUtils;

    public InstalledAppsStore(final AppRepository appUtils) {
        Intrinsics2.checkParameterNotNull(appUtils, "appUtils");
        this.appUtils = appUtils;
    }

    public final ObservableData getInstalledApps() {
        // Any AppRepository that is not a LauncherAppRepository fails here with
        // ClassCastException.
        final LauncherAppRepository launcherAppRepository = (LauncherAppRepository)this.appUtils;
        final InstalledAppsDao installedApps = (InstalledAppsDao)launcherAppRepository.database.installedAppsDao();
        installedApps.getClass();
        // Re-emits whenever installed_apps changes, listing only rows whose deleted_at is 0.
        return CoroutineUtils.map(installedApps.database.tracker.observeTables(new String[] { "installed_apps" }, new DaoQueryCallable(installedApps, RoomStatement.of(0, "select * from installed_apps where deleted_at = 0"), 0)), new InstalledAppsMapper(launcherAppRepository));
    }
}
