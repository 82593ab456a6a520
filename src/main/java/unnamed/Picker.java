package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Map;

/**
 * The binding adapters of the launcher's apps screens. resetView is bound on the first binding of
 * the screen's fragment container: it puts the container back where it starts (unscrolled, focus on
 * it), so the list inside it gets the focus.
 */
public class Picker {
    public static void resetView(View view) {
        view.scrollTo(0, 0);
        view.requestFocus();
    }

    /**
     * The PVR screens' answer to their permission request: granted when every permission was given, settings
     * when one was refused for good (the system asks no more), else denied.
     */
    public static void handlePermissionResults(Activity activity, Map<String, Boolean> results, Runnable granted, Runnable denied, Runnable settings) {
        if (!results.containsValue(Boolean.FALSE)) {
            granted.run();
            return;
        }
        for (Map.Entry<String, Boolean> result : results.entrySet()) {
            if (!result.getValue() && !activity.shouldShowRequestPermissionRationale(result.getKey())) {
                settings.run();
                return;
            }
        }
        denied.run();
    }
}
