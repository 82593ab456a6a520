package unnamed;

import com.valneza.launcher.view.apps.FavAppListView;

import java.util.List;

/**
 * Launcher app list work run off the main thread, kind by kind: 16 stores the favourites row's order
 * after a move (each app's place in the row; the pinned and "add favourite" tiles keep none).
 */
public final class AppListTask implements Runnable {
    private final int kind;
    private final InstalledAppsTask dao;
    private final FavAppListView view;

    public AppListTask(int kind, InstalledAppsTask dao, FavAppListView view) {
        this.kind = kind;
        this.dao = dao;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind != 16) {
            throw new IllegalArgumentException("AppListTask kind " + kind);
        }
        List<Item> items;
        synchronized (view.lock) {
            items = new java.util.ArrayList<>(view.getItems());
        }
        int position = 0;
        for (Item item : items) {
            AppModel app = (AppModel) item;
            if (app.appType == AppType.APPLICATION && !FavAppListView.Companion.getFAV_PACKAGES().contains(app.packageName)) {
                dao.updatePosition(position++, app.packageName);
            }
        }
    }
}
