package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

/** Turns a remote control's key code into the code the app's screens and lists act on. */
public interface KeyMapper2 {
    int mapKey(int keyCode, KeyEvent event);

    /**
     * Opens the side menu (the screens' menu key, as MenuNavigator.open) with the page the screen
     * shows: 3 guide, 4 movies, 9 live TV, 21 TV series, 22 recordings; the menu focuses its item.
     */
    static void open(Activity activity, int page) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.quatetia.features.menu.ui.ActivitySideMenu");
        intent.putExtra("page", page);
        activity.startActivity(intent);
    }
}
