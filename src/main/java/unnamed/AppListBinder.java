package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.valneza.launcher.view.apps.AppListView;

/** Opens an app's menu at its card in the app list (TaggedConsumer kind 0). */
final class AppListBinder {
    private AppListBinder() {
    }

    /**
     * Launches the menu with the card's on-screen rectangle; every card but the last gets BOTTOM_LEFT. An app
     * with no card in the list launches nothing.
     */
    static void bindToActivity(ActivityResultLauncher launcher, AppListView list, AppItemViewModel model) {
        AppModel app = model.appModel;
        View view = list.getRowView(app);
        if (view == null) {
            return;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        Corner corner = list.indexOfItem(app) < list.getSize() - 1 ? Corner.BOTTOM_LEFT : Corner.BOTTOM_RIGHT;
        launcher.launch(new PositionedRect(rect, corner, app.packageName, true, app.isFavorite));
    }
}
